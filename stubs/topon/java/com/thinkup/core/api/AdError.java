// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.core.api;

public class AdError {
    public String getCode() { return "0"; }

    public String getDesc() { return "no fill"; }

    public String getFullErrorInfo() { return getDesc(); }
}
