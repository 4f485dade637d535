// Stand-in for Realm's on-disk file: the in-memory tables of one Realm path, shared by its instances.
package io.realm.internal;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Store {
    public static final Map<String, Store> BY_PATH = new HashMap<>();
    /** path#table of the tables whose rows each commit wrote, same values or not (what live queries listen to). */
    public static final FlowableProcessor<Set<String>> COMMITS = PublishProcessor.<Set<String>>create().toSerialized();
    public final String path;
    public LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    public long schemaVersion = -1;
    public long version;
    public final ReentrantLock writeLock = new ReentrantLock();
    private LinkedHashMap<String, Table> saved;
    private final Set<String> written = new HashSet<>();

    Store(String path) { this.path = path; }

    public static synchronized Store get(String path) {
        return BY_PATH.computeIfAbsent(path, Store::new);
    }

    public static synchronized void delete(String path) { BY_PATH.remove(path); }

    public boolean inTransaction() { return writeLock.isHeldByCurrentThread(); }

    public void checkWrite() {
        if (!inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /** A row of this table set, inserted or deleted in the open transaction: its commit announces the table, as Realm's does. */
    void wrote(Table table) { written.add(table.name); }

    public void begin() {
        if (inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        writeLock.lock();
        saved = new LinkedHashMap<>();
        written.clear();
        for (Table t : tables.values()) saved.put(t.name, t.copy(this));
    }

    public void commit() {
        if (!inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        Set<String> changed = new HashSet<>();
        for (Table t : tables.values()) {
            Table before = saved.get(t.name);
            // Written rows, or rows changed around them (a list edited, a link nulled, a column added).
            if (before == null || written.contains(t.name) || !Arrays.deepEquals(new ArrayList<>(t.rows.values()).toArray(), new ArrayList<>(before.rows.values()).toArray()))
                changed.add(path + "#" + t.name);
        }
        saved = null;
        version++;
        writeLock.unlock();
        if (!changed.isEmpty()) COMMITS.onNext(changed);
    }

    public void cancel() {
        if (!inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        LinkedHashMap<String, Table> live = new LinkedHashMap<>();
        for (Table s : saved.values()) {
            Table t = tables.get(s.name);
            if (t == null) t = s; else t.restore(s);
            live.put(s.name, t);
        }
        tables = live;
        saved = null;
        writeLock.unlock();
    }

    public Table table(String name) {
        Table t = tables.get(name);
        if (t == null) throw new IllegalArgumentException("The class " + name + " doesn't exist in this Realm.");
        return t;
    }
}
