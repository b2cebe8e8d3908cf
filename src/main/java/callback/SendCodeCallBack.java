package callback;

/** Result of a phone-code send or verify: the result type and its data. */
public interface SendCodeCallBack {
    void onBackData(int type, Object obj);
}
