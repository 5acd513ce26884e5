package unnamed;

/**
 * Kind 14: whether an account is the given one.
 */
public final class AccountCallback {
    public final int kind;
    public final AccountKey account;

    public AccountCallback(int kind, AccountKey account) {
        this.kind = kind;
        this.account = account;
    }

    /**
     * True when both keys are null, or when the held key equals other.
     */
    public boolean invoke(AccountKey other) {
        return Checks.areEqual(account, other);
    }
}
