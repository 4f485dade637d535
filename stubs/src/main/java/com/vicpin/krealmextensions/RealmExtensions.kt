// Stand-in for com.vicpin.krealmextensions (not served): the Kotlin helpers the app calls, on the Realm stand-in.
package com.vicpin.krealmextensions

import android.os.Looper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.internal.Store
import kotlin.concurrent.withLock

/** The Realm configuration each model class is stored under, when it is not the default one. */
object RealmConfigStore {
    private val configurations = mutableMapOf<Class<out RealmModel>, RealmConfiguration>()

    val c: RealmConfigStore get() = this

    fun <T : RealmModel> init(modelClass: Class<T>, configuration: RealmConfiguration) {
        configurations[modelClass] = configuration
    }

    /** The configuration registered for the class, or null for the default one. */
    fun <T : RealmModel> a(modelClass: Class<T>): RealmConfiguration? = configurations[modelClass]
}

/** Opens a Realm with this configuration. */
fun RealmConfiguration.c(): Realm = Realm.getInstance(this)

private fun <T : RealmModel> T.realm(): Realm = RealmConfigStore.a(javaClass)?.c() ?: Realm.getDefaultInstance()

/** Runs the block in a write transaction, or inside the one already open on this thread. */
fun Realm.q(action: (Realm) -> Unit) {
    if (isInTransaction) action(this) else executeTransaction { action(it) }
}

/**
 * Reads under the file's write lock: as in Realm, where each read sees one committed version, a read
 * never sees another thread's transaction half done (a row deleted there and not yet saved again).
 */
private fun <T : RealmModel, R> T.read(block: (Realm) -> R): R = realm().use { Store.get(it.path).writeLock.withLock { block(it) } }

private fun <T : RealmModel> T.write(action: (Realm) -> Unit) = realm().use { it.q(action) }

private fun <T : RealmModel> T.find(query: RealmQuery<T>.() -> Unit): List<T> =
    read { realm -> realm.copyFromRealm(realm.where(javaClass).apply(query).findAll()) }

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> = find(query)
fun <T : RealmModel> T.queryAll(): List<T> = find {}

fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Unit = {}): T? = find(query).firstOrNull()

/**
 * The query's results now and after each commit that writes rows of its table or of a table it links
 * to (in the same Realm file), same values or not; never completes. As Realm's notifications, a change
 * reaches a subscriber on a Looper thread in a later message of that Looper (a subscriber without one:
 * of the main Looper), not inside the commit. As Realm's results, it listens before its first read, so
 * a commit made meanwhile is announced too.
 */
fun <T : RealmModel> T.queryAsFlowable(query: RealmQuery<T>.() -> Unit): Flowable<List<T>> = Flowable.defer {
    val tables = read { realm -> realm.h1(javaClass).let { table -> (table.targets.filterNotNull() + table.name).map { realm.path + "#" + it }.toSet() } }
    val looper = Looper.myLooper()
    Store.COMMITS.filter { changed -> changed.any { it in tables } }.map { Unit }
        .let { changes -> (looper ?: Looper.getMainLooper())?.let { changes.onBackpressureLatest().observeOn(AndroidSchedulers.from(it)) } ?: changes }
        .mergeWith(Flowable.just(Unit)).onBackpressureLatest().map { find(query) }
}
fun <T : RealmModel> T.queryAllAsFlowable(): Flowable<List<T>> = queryAsFlowable {}
fun <T : RealmModel> T.queryAsSingle(query: RealmQuery<T>.() -> Unit): Single<List<T>> = Single.fromCallable { find(query) }

/** Whether the model's table has a primary key, so that a save updates the stored row. */
fun <T : RealmModel> T.f(realm: Realm): Boolean = realm.h1(javaClass).pk >= 0

/** Whether the model asks for an auto-increment key; no model of the app does. */
fun <T : RealmModel> T.j(): Boolean = false

/** Sets auto-increment keys; nothing to do while no model asks for one (see [j]). */
@Suppress("UNUSED_PARAMETER")
fun <T : RealmModel> Collection<T>.h(realm: Realm) {}

fun <T : RealmModel> T.save() = write { if (f(it)) it.W0(this) else it.V0(this) }

fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) return
    first().write { realm -> forEach { if (it.f(realm)) realm.W0(it) else realm.V0(it) } }
}

fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) = write { it.where(javaClass).apply(query).findAll().deleteAllFromRealm() }
fun <T : RealmModel> T.deleteAll() = write { it.delete(javaClass) }

fun executeTransaction(realm: Realm = Realm.getDefaultInstance(), transaction: (Realm) -> Unit) = realm.use { it.q(transaction) }
