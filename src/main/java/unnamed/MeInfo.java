/*
 * Immutable account snapshot built by a serializer. device, account and entitlement are required;
 * offlineToleranceHours is optional and has a default. Value equality, hashing and a Me(...) text
 * form cover all four fields.
 */
package unnamed;

public final class MeInfo {
    public final DeviceInfo device;
    public final AccountInfo account;
    public final EntitlementInfo entitlement;
    public final int offlineToleranceHours;

    public static final MeInfoCompanion Companion = new MeInfoCompanion();

    // Bits of seen0 mark which properties were present when deserialized.
    public MeInfo(int seen0, DeviceInfo device, AccountInfo account,
                  EntitlementInfo entitlement, int offlineToleranceHours) {
        // Bits 0 to 2 must all be set. For a seen0 of 5, bit 1 is missing, so throwMissingFields
        // reports the absent field and construction never completes.
        if (7 != (seen0 & 7)) {
            ApiUtils.throwMissingFields(seen0, 7, MeInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = device;
        this.account = account;
        this.entitlement = entitlement;
        // Bit 3 marks an explicit hours value. A seen0 of 7 gives 72, while 15 keeps the passed
        // value.
        if ((seen0 & 8) == 0) {
            this.offlineToleranceHours = 72;
        } else {
            this.offlineToleranceHours = offlineToleranceHours;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeInfo)) {
            return false;
        }
        MeInfo meInfo = (MeInfo) obj;
        if (!HandlerFactory.areEqual(this.device, meInfo.device)) {
            return false;
        }
        if (!HandlerFactory.areEqual(this.account, meInfo.account)) {
            return false;
        }
        if (!HandlerFactory.areEqual(this.entitlement, meInfo.entitlement)) {
            return false;
        }
        return this.offlineToleranceHours == meInfo.offlineToleranceHours;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each object field directly, so those fields must be non-null here,
        // unlike in equals, which tolerates nulls.
        return Integer.hashCode(this.offlineToleranceHours) + ((this.entitlement.hashCode() + ((this.account.hashCode() + (this.device.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Me(device=");
        sb.append(this.device);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", entitlement=");
        sb.append(this.entitlement);
        sb.append(", offlineToleranceHours=");
        sb.append(this.offlineToleranceHours);
        sb.append(')');
        return sb.toString();
    }
}
