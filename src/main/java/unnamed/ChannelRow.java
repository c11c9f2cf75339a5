/*
 * Immutable value type for one channel entry, holding its identifying, display, stream, request
 * and catch-up fields. equals and hashCode cover all thirteen fields in the same order, and
 * toString prints them in declaration order.
 */
package unnamed;

public final class ChannelRow {
    public final int catchupDays;
    public final String catchupSource;
    public final String catchupType;
    public final String group;
    public final String key;
    public final String logo;
    public final String name;
    public final int number;
    public final String referrer;
    public final String sourceId;
    public final String tvgId;
    public final String url;
    public final String userAgent;

    public ChannelRow(String sourceId, int number, String key, String name, String group, String logo, String url, String tvgId, String userAgent, String referrer, String catchupType, int catchupDays, String catchupSource) {
        // sourceId, key, name, group and url must be non-null: getClass throws
        // NullPointerException on null before any field is set. The other strings may be null.
        sourceId.getClass();
        key.getClass();
        name.getClass();
        group.getClass();
        url.getClass();
        this.sourceId = sourceId;
        this.number = number;
        this.key = key;
        this.name = name;
        this.group = group;
        this.logo = logo;
        this.url = url;
        this.tvgId = tvgId;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.catchupType = catchupType;
        this.catchupDays = catchupDays;
        this.catchupSource = catchupSource;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same instance and false for anything that is not a ChannelRow.
        // Otherwise every field is compared in declaration order, and the first mismatch returns
        // false.
        if(this == other) {
            return true;
        }

        if(!(other instanceof ChannelRow)) {
            return false;
        }

        ChannelRow row = (ChannelRow) other;
        if(!HandlerFactory.areEqual(this.sourceId, row.sourceId)) {
            return false;
        }

        // Int fields compare directly, while strings go through HandlerFactory.areEqual.
        if(this.number != row.number) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.key, row.key)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.name, row.name)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.group, row.group)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.logo, row.logo)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.url, row.url)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.tvgId, row.tvgId)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.userAgent, row.userAgent)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.referrer, row.referrer)) {
            return false;
        }

        if(!HandlerFactory.areEqual(this.catchupType, row.catchupType)) {
            return false;
        }

        if(this.catchupDays != row.catchupDays) {
            return false;
        }

        return HandlerFactory.areEqual(this.catchupSource, row.catchupSource);
    }

    @Override
    public int hashCode() {
        // The required fields are hashed without null checks, relying on the constructor's checks,
        // and each nullable field adds 0 when null. Each step multiplies by 31 and adds the next
        // field: sourceId "a" (hash 97) and number 2 give 97 * 31 + 2 = 3009 before the key is
        // folded in. Overflow wraps around.
        int result = this.sourceId.hashCode();
        result = result * 31 + Integer.hashCode(this.number);
        result = result * 31 + this.key.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.group.hashCode();
        result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
        result = result * 31 + this.url.hashCode();
        result = result * 31 + (this.tvgId == null ? 0 : this.tvgId.hashCode());
        result = result * 31 + (this.userAgent == null ? 0 : this.userAgent.hashCode());
        result = result * 31 + (this.referrer == null ? 0 : this.referrer.hashCode());
        result = result * 31 + (this.catchupType == null ? 0 : this.catchupType.hashCode());
        result = result * 31 + Integer.hashCode(this.catchupDays);
        // The fields are combined in the order equals checks them, so equal rows always hash
        // alike.
        return result * 31 + (this.catchupSource == null ? 0 : this.catchupSource.hashCode());
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("ChannelRow(sourceId=");
        builder.append(this.sourceId);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", group=");
        builder.append(this.group);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", tvgId=");
        builder.append(this.tvgId);
        builder.append(", userAgent=");
        builder.append(this.userAgent);
        builder.append(", referrer=");
        builder.append(this.referrer);
        builder.append(", catchupType=");
        builder.append(this.catchupType);
        builder.append(", catchupDays=");
        builder.append(this.catchupDays);
        builder.append(", catchupSource=");
        builder.append(this.catchupSource);
        builder.append(')');
        return builder.toString();
    }
}
