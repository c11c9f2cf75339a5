/*
 * Function references to the archive repository, chosen by kind: kind 1 is its account key, the
 * server address and user name that tell one Xtream account's archive list from another.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public AccountReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object account) {
        return ArchiveRepository.Companion.cacheKey((Account) account);
    }
}
