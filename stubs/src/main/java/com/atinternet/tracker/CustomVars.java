// Stand-in for AT Internet's CustomVars (AT Internet is not served by the registry): the custom variables of a screen.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.List;

public class CustomVars {
    final List<CustomVar> vars = new ArrayList<>();

    CustomVars() {}

    public CustomVar add(int varId, String value, CustomVar.CustomVarType type) {
        CustomVar customVar = new CustomVar(varId, value, type);
        vars.add(customVar);
        return customVar;
    }
}
