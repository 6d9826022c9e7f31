package account;

/**
 * What the account screens are opened for: registering a new account or setting a new password.
 */
public enum AccountActionType {
    Register(0),
    ForgetPwd(1);

    private final int type;

    AccountActionType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
