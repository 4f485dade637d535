// Stand-in for AT Internet's Event (AT Internet is not served by the registry): a named event with its data.
package com.atinternet.tracker;

import java.util.HashMap;
import java.util.Map;

public class Event {
    final String name;
    final Map<String, Object> data = new HashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public Event setData(Map<String, Object> data) {
        this.data.clear();
        if (data != null) this.data.putAll(data);
        return this;
    }
}
