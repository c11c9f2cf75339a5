/*
 * Delegates writing to the wrapped TimeSource and reports that source's size as the duration.
 */
package unnamed;

public final class ConstantDurationSource extends EmptyBody {

  public final TimeSource source;

  public ConstantDurationSource(TimeSource source) {
    this.source = source;
  }

  @Override
  public final void write(SeekMapBuilder builder) {
    builder.write(source);
  }

  @Override
  public final long getDuration() {
    return source.size();
  }
}
