package com.jalvilia.net.response;

/** What a phone-code request does: send a code, or verify one. */
public enum OperateType {
    SEND("send"), VERIFY("verify");

    private final String value;

    OperateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
