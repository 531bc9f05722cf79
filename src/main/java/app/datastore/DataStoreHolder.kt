/*
 * Builds a preferences data store for the given name inside the constructor and exposes it as
 * store. The store runs on a coroutine scope that pairs the IO dispatcher with a supervisor job.
 * Construction uses double-checked locking on the delegate: the unlocked read skips the lock once
 * INSTANCE is set, and the re-check under the lock stops two racing constructors from building two
 * stores. updateData blocks the calling thread until its suspend block completes.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.FileStorage
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStore
import c7.u_2
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The store is built once and cached on the delegate, so later reads of delegate.INSTANCE reuse it.
 */
class DataStoreHolder(context: Context, name: String) {
    @JvmField
    val storeName: String = name

    @JvmField
    val threadLocal = ThreadLocal<Any?>()

    @JvmField
    val store: PreferenceDataStore

    init {
        val corruptionCallback = HolderFunction(this, 0)
        val corruptionHandler = z6.c_2(corruptionCallback, 24)
        // Invoked below with the application context; its result must be a List or the cast
        // throws.
        val migrationsProducer = HolderFunction(this, 1)
        Dispatchers.INSTANCE
        val ioDispatcher = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE
        // A supervisor job keeps one failing child coroutine from cancelling the scope and the
        // other children.
        val supervisor = SupervisorJob()
        val scope = BuildersKt.CoroutineScope(u_2.M(ioDispatcher, supervisor))
        val delegate = PreferenceDataStoreSingletonDelegate(name, corruptionHandler, migrationsProducer, scope)
        // create the store once, guarded by the delegate's lock
        var dataStore = delegate.INSTANCE
        if (dataStore == null) {
            synchronized(delegate.lock) {
                if (delegate.INSTANCE == null) {
                    // Migrations and the file producer take the application context, not the
                    // context passed in, so the cached store does not hold a shorter-lived
                    // context.
                    val applicationContext = context.applicationContext
                    val migrations = migrationsProducer.invoke(applicationContext) as List<*>
                    val fileProducer = a1.a_2(1, applicationContext, delegate)
                    val storage = FileStorage(c1.d_2(fileProducer, 0))
                    val migrationList = listOf(SuspendBlock(migrations, null, 7))
                    val core = DataStoreImpl(storage, migrationList, corruptionHandler, scope)
                    val inner = PreferenceDataStore(core, 1)
                    delegate.INSTANCE = PreferenceDataStore(inner, 1)
                }
                // INSTANCE is set at this point, either by this thread or by one that held the
                // lock first.
                dataStore = delegate.INSTANCE!!
            }
        }
        store = dataStore!!
    }

    fun updateData(transform: Function1<Any?, Any?>) {
        // runBlocking suspends nothing; it blocks this thread. The result is cast to
        // MutablePreferences, so any other result type throws ClassCastException, and the value is
        // then discarded.
        BuildersKt.runBlocking(SuspendBlock(this, transform, null, 0)) as MutablePreferences
    }
}
