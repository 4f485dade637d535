// Stand-in for xiaofeng's FlowLayoutManager alignment (the library is not served by the registry).
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT, RIGHT, CENTER
}
