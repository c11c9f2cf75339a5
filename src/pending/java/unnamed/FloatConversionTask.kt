/*
 * Sends amount through the node's configured offset action and returns the float held in the low
 * 32 bits of the action's result.
 */
package unnamed

class FloatConversionTask(private val owner: Holder, private val amount: Float) {
   suspend operator fun invoke(): Float {
      // Throws IllegalStateException when the config holds no offset action.
      val action = checkNotNull(
         this.owner.node.config.values.getOrNull(ActionKeys.offsetAction) as (suspend (PackedFloat) -> PackedFloat)?
      )
      this.owner.node.config.require(PropertyKeys.extent)
      // The amount travels in the low 32 bits of the packed value, and is read back from there.
      val result = action(PackedFloat(java.lang.Float.floatToRawIntBits(this.amount).toLong() and 4294967295L))
      return java.lang.Float.intBitsToFloat((result.packed and 4294967295L).toInt())
   }
}
