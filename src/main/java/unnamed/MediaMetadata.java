/*
 * Immutable media metadata built from a MediaMetadataBuilder, with EMPTY as the shared instance
 * that carries only empty extras. The constructor copies the builder's fields and reconciles
 * isPlayable, mediaType and userRating, deriving a missing one from the others. toBuilder copies
 * the stored values back, so a rebuilt object passes through the same rules. equals and hashCode
 * use the same fields: text is compared with TextUtils.equals, artwork by array content and the
 * rest with Objects.equals.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY;
    public final Integer discNumber;
    public final Integer folderType;
    public final Integer mediaType;
    /**
     * Derived from mediaType when the builder left it null and mediaType is set.
     */
    public final Boolean isPlayable;
    public final Integer userRating;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    /**
     * Stored as the builder's array reference; the constructor does not copy it.
     */
    public final byte[] artworkData;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final CharSequence title;
    public final CharSequence artist;
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final CharSequence genre;
    public final Integer totalDiscCount;
    public final CharSequence station;
    public final CharSequence description;
    public final RouteCategories extras;
    /**
     * Always holds the same value as recordingYear; it is not part of equals, hashCode or
     * toBuilder.
     */
    public final Integer recordingYearCopy;

    static {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        CategorySet emptyCategories = RouteCategories.EMPTY_SET;
        // Only extras is set, so every other field of EMPTY is null and no reconciliation happens.
        builder.extras = DiscoveryMode.EMPTY;
        EMPTY = new MediaMetadata(builder);
        String defaultType = MimeTypes.a;
    }

    public MediaMetadata(MediaMetadataBuilder builder) {
        Boolean isPlayable = builder.isPlayable;
        Integer mediaType = builder.mediaType;
        Integer userRating = builder.userRating;
        // mapped starts at 1 and result at 0; each branch overwrites them only in the cases it
        // handles.
        int mapped = 1;
        int result = 0;
        // A non-null isPlayable wins: false forces mediaType to -1, and true fills in a missing or
        // -1 mediaType from userRating.
        if(isPlayable != null) {
            if(!isPlayable) {
                mediaType = -1;
            }
            else if(mediaType == null || mediaType.intValue() == -1) {
                // Derive the media type from the rating.
                if(userRating != null) {
                    // Ratings 1–19 and 31–35 keep mapped at 1, ratings 21–25 map to 2–6, and any
                    // other rating maps to 0. Example: isPlayable true, no mediaType and
                    // userRating 22 give mediaType 3. With no rating, result stays 0 and mediaType
                    // becomes 0.
                    switch(userRating) {
                        case 1: 
                        case 2: 
                        case 3: 
                        case 4: 
                        case 5: 
                        case 6: 
                        case 7: 
                        case 8: 
                        case 9: 
                        case 10: 
                        case 11: 
                        case 12: 
                        case 13: 
                        case 14: 
                        case 15: 
                        case 16: 
                        case 17: 
                        case 18: 
                        case 19: 
                        case 31: 
                        case 32: 
                        case 33: 
                        case 34: 
                        case 35: {
                            break;
                        }
                        case 21: {
                            mapped = 2;
                            break;
                        }
                        case 22: {
                            mapped = 3;
                            break;
                        }
                        case 23: {
                            mapped = 4;
                            break;
                        }
                        case 24: {
                            mapped = 5;
                            break;
                        }
                        case 25: {
                            mapped = 6;
                            break;
                        }
                        default: {
                            mapped = 0;
                            break;
                        }
                    }

                    result = mapped;
                }

                mediaType = result;
            }
        }
        else if(mediaType != null) {
            // With isPlayable null, mediaType decides it: -1 clears mapped, so isPlayable becomes
            // false and the rating is left alone; any other value gives true.
            if(mediaType.intValue() == -1) {
                mapped = 0;
            }

            isPlayable = mapped != 0;
            // Derive the rating from the media type.
            if(mapped != 0 && userRating == null) {
                // Types 2–6 give ratings 21–25, type 1 leaves result at 0, and any other type
                // gives 20. Example: mediaType 4 with no rating gives isPlayable true and
                // userRating 23. An existing rating is never replaced.
                switch(mediaType) {
                    case 1: {
                        break;
                    }
                    case 2: {
                        result = 21;
                        break;
                    }
                    case 3: {
                        result = 22;
                        break;
                    }
                    case 4: {
                        result = 23;
                        break;
                    }
                    case 5: {
                        result = 24;
                        break;
                    }
                    case 6: {
                        result = 25;
                        break;
                    }
                    default: {
                        result = 20;
                        break;
                    }
                }

                userRating = result;
            }
        }

        // When both isPlayable and mediaType are null, all three fields are stored as given.
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        this.artworkData = builder.artworkData;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        this.folderType = builder.folderType;
        this.mediaType = mediaType;
        this.isPlayable = isPlayable;
        this.recordingYear = this.recordingYearCopy = builder.recordingYear;
        this.recordingMonth = builder.recordingMonth;
        this.recordingDay = builder.recordingDay;
        this.releaseYear = builder.releaseYear;
        this.releaseMonth = builder.releaseMonth;
        this.releaseDay = builder.releaseDay;
        this.writer = builder.writer;
        this.composer = builder.composer;
        this.conductor = builder.conductor;
        this.genre = builder.genre;
        this.discNumber = builder.discNumber;
        this.totalDiscCount = builder.totalDiscCount;
        this.station = builder.station;
        this.description = builder.description;
        this.userRating = userRating;
        this.extras = builder.extras;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only an object of exactly this class can be
        // equal.
        if(this != other) {
            if(other == null || MediaMetadata.class != other.getClass()) {
                return false;
            }

            MediaMetadata metadata = (MediaMetadata) other;
            // Artwork compares by content, so two distinct arrays with the same bytes count as
            // equal.
            if(!TextUtils.equals(this.title, metadata.title) || !TextUtils.equals(this.artist, metadata.artist) || !TextUtils.equals(this.albumTitle, metadata.albumTitle) || !TextUtils.equals(this.albumArtist, metadata.albumArtist) || !TextUtils.equals(this.displayTitle, metadata.displayTitle) || !Arrays.equals(this.artworkData, metadata.artworkData) || !Objects.equals(this.trackNumber, metadata.trackNumber) || !Objects.equals(this.totalTrackCount, metadata.totalTrackCount) || !Objects.equals(this.folderType, metadata.folderType) || !Objects.equals(this.mediaType, metadata.mediaType) || !Objects.equals(this.isPlayable, metadata.isPlayable) || !Objects.equals(this.recordingYear, metadata.recordingYear) || !Objects.equals(this.recordingMonth, metadata.recordingMonth) || !Objects.equals(this.recordingDay, metadata.recordingDay) || !Objects.equals(this.releaseYear, metadata.releaseYear) || !Objects.equals(this.releaseMonth, metadata.releaseMonth) || !Objects.equals(this.releaseDay, metadata.releaseDay) || !TextUtils.equals(this.writer, metadata.writer) || !TextUtils.equals(this.composer, metadata.composer) || !TextUtils.equals(this.conductor, metadata.conductor) || !TextUtils.equals(this.genre, metadata.genre) || !Objects.equals(this.discNumber, metadata.discNumber) || !Objects.equals(this.totalDiscCount, metadata.totalDiscCount) || !TextUtils.equals(this.station, metadata.station) || !TextUtils.equals(this.description, metadata.description) || !Objects.equals(this.userRating, metadata.userRating) || !Objects.equals(this.extras, metadata.extras)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes every field that equals compares, in a 36-slot array. The slots set to null or
        // true add the same constant to every hash, so they never separate objects. Artwork is
        // hashed by content to agree with equals.
        Object[] values = new Object[36];
        values[0] = this.title;
        values[1] = this.artist;
        values[2] = this.albumTitle;
        values[3] = this.albumArtist;
        values[4] = null;
        values[5] = null;
        values[6] = this.displayTitle;
        values[7] = null;
        values[8] = null;
        values[9] = null;
        values[10] = Arrays.hashCode(this.artworkData);
        values[11] = this.trackNumber;
        values[12] = null;
        values[13] = this.totalTrackCount;
        values[14] = this.folderType;
        values[15] = this.mediaType;
        values[16] = this.isPlayable;
        values[17] = null;
        values[18] = this.recordingYear;
        values[19] = this.recordingMonth;
        values[20] = this.recordingDay;
        values[21] = this.releaseYear;
        values[22] = this.releaseMonth;
        values[23] = this.releaseDay;
        values[24] = this.writer;
        values[25] = this.composer;
        values[26] = this.conductor;
        values[27] = this.genre;
        values[28] = this.discNumber;
        values[29] = this.totalDiscCount;
        values[30] = this.station;
        values[31] = null;
        values[32] = this.description;
        values[33] = this.userRating;
        values[34] = true;
        values[35] = this.extras;
        return Objects.hash(values);
    }

    public MediaMetadataBuilder toBuilder() {
        // Copies the already reconciled values, so building again from the copy yields an equal
        // object; for example, isPlayable false with mediaType -1 stays unchanged.
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        builder.title = this.title;
        builder.artist = this.artist;
        builder.albumTitle = this.albumTitle;
        builder.albumArtist = this.albumArtist;
        builder.displayTitle = this.displayTitle;
        builder.artworkData = this.artworkData;
        builder.trackNumber = this.trackNumber;
        builder.totalTrackCount = this.totalTrackCount;
        builder.folderType = this.folderType;
        builder.mediaType = this.mediaType;
        builder.isPlayable = this.isPlayable;
        builder.recordingYear = this.recordingYear;
        builder.recordingMonth = this.recordingMonth;
        builder.recordingDay = this.recordingDay;
        builder.releaseYear = this.releaseYear;
        builder.releaseMonth = this.releaseMonth;
        builder.releaseDay = this.releaseDay;
        builder.writer = this.writer;
        builder.composer = this.composer;
        builder.conductor = this.conductor;
        builder.discNumber = this.discNumber;
        builder.genre = this.genre;
        builder.totalDiscCount = this.totalDiscCount;
        builder.station = this.station;
        builder.description = this.description;
        builder.userRating = this.userRating;
        builder.extras = this.extras;
        return builder;
    }
}
