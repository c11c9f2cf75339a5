/*
 * The values a MediaMetadata is built from; fields left null stay unset.
 */
package unnamed;

/**
 * A mutable holder of metadata values that callers fill through its public fields. Each field is a
 * reference or a boxed type, so null means the value was not given.
 */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public byte[] artworkData;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Integer mediaType;
    public Boolean isPlayable;
    /**
     * Recording and release dates are kept as separate year, month and day fields, so any part can
     * be set without the others.
     */
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public Integer discNumber;
    public CharSequence genre;
    public Integer totalDiscCount;
    public CharSequence station;
    public CharSequence description;
    public Integer userRating;
    public RouteCategories extras;
}
