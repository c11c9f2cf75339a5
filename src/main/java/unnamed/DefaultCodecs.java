/*
 * Holds one shared Codec built once at class load from a LambdaGroup.
 */
package unnamed;

public abstract class DefaultCodecs {
   public static final Codec DEFAULT_CODEC;

   static {
      LambdaGroup factory = new LambdaGroup((byte) 26);
      DEFAULT_CODEC = new Codec(factory, (byte) 1);
   }
}
