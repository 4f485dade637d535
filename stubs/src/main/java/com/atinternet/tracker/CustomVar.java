// Stand-in for AT Internet's CustomVar (AT Internet is not served by the registry): one custom variable of a hit.
package com.atinternet.tracker;

public class CustomVar {
    public enum CustomVarType { App, Screen }

    final int varId;
    final String value;
    final CustomVarType type;

    CustomVar(int varId, String value, CustomVarType type) {
        this.varId = varId;
        this.value = value;
        this.type = type;
    }

    String toParameter() {
        return (type == CustomVarType.App ? "x" : "f") + varId + "=" + value;
    }
}
