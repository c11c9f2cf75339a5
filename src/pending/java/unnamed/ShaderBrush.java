/*
 * Returns the same stored Shader for every requested size, so callers always receive that one
 * instance.
 */
package unnamed;

import android.graphics.Shader;

/** Brush that always uses the given shader. */
public final class ShaderBrush extends Brush {

  public final Shader shader;

  public ShaderBrush(Shader shader) {
    this.shader = shader;
  }

  @Override
  public final Shader createShader(long size) {
    return shader;
  }
}
