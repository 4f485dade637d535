// Stand-in for AT Internet's Screen (AT Internet is not served by the registry): a page view with its chapters, level 2 and custom variables.
package com.atinternet.tracker;

public class Screen {
    private final Tracker tracker;
    private final CustomVars customVars = new CustomVars();
    private String name;
    private String chapter1;
    private String chapter2;
    private String chapter3;
    private int level2 = -1;

    Screen(Tracker tracker, String name, String chapter1, String chapter2, String chapter3) {
        this.tracker = tracker;
        this.name = name;
        this.chapter1 = chapter1;
        this.chapter2 = chapter2;
        this.chapter3 = chapter3;
    }

    public String getName() { return name; }

    public String getChapter1() { return chapter1; }

    public String getChapter2() { return chapter2; }

    public String getChapter3() { return chapter3; }

    public int getLevel2() { return level2; }

    public Screen setLevel2(int level2) { this.level2 = level2; return this; }

    public Screen setChapter1(String chapter1) { this.chapter1 = chapter1; return this; }

    public Screen setChapter2(String chapter2) { this.chapter2 = chapter2; return this; }

    public Screen setChapter3(String chapter3) { this.chapter3 = chapter3; return this; }

    public CustomVars CustomVars() { return customVars; }

    public void sendView() {
        StringBuilder hit = new StringBuilder("p=").append(Tracker.path(chapter1, chapter2, chapter3, name));
        if (level2 >= 0) hit.append("&s2=").append(level2);
        for (CustomVar customVar : customVars.vars) hit.append('&').append(customVar.toParameter());
        tracker.dispatch(hit.toString());
    }
}
