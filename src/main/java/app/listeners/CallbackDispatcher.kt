/*
 * Funnels many unrelated callback interfaces through one class: the overrides cast the stored
 * target to the type they need and, where several behaviours share one interface method, branch on
 * the integer kind. The behaviours cover bottom-navigation page switching, Firestore client
 * construction and index backfilling, deferred auth and app-check provider wiring, component and
 * SQLite helper factories, content insertion from the soft keyboard, and UI updates from Firestore
 * reads. The only state is target and kind, so the caller must pair each kind with a target of the
 * matching type, or the first cast throws ClassCastException. The callbacks do not depend on one
 * another and need no call order.
 */
package app.listeners

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import c7.j1_2

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.UserDataWriter
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.ComponentProvider
import com.google.firebase.firestore.core.DatabaseInfo
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Preconditions
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.UserAgentPublisher
import com.lanletor.srienda2025.Login
import com.lanletor.srienda2025.MainAct
import com.lanletor.srienda2025.R
import com.lanletor.srienda2025.ScrollingActivity
import com.lanletor.srienda2025.StudentPlanner
import com.lanletor.srienda2025.medsos

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import l6.e_2
import l6.w_2

import app.wrapper.k_2

import z4.i

import app.firestore.convert.TaggedAdapter
import app.listeners2.AuthProviderHolder

// Shared callback implementation; [kind] selects which behaviour applies to [target].
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    Deferred.DeferredHandler,
    OnFailureListener,
    NavigationBarView.OnItemSelectedListener,
    OnSuccessListener<Any?>,
    i,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    Function,
    Supplier,
    SupportSQLiteOpenHelper.Factory,
    ComponentFactory {

    /**
     * Kind 3 drives a MainAct and any other kind drives a StudentPlanner; in both branches the
     * three known menu ids map to viewPager pages 0, 1 and 2, and returning true lets the
     * navigation bar show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                val act = target as MainAct
                val itemId = item.itemId
                if (itemId == R.id.nav_profil) {
                    act.viewPager.setCurrentItem(0)
                } else if (itemId == R.id.nav_pengalaman) {
                    act.viewPager.setCurrentItem(1)
                } else {
                    // In the MainAct branch, an id other than the three known ones returns false,
                    // so the bar keeps its previous selection and the page does not change.
                    if (itemId != R.id.nav_pendidikan) {
                        return false
                    }
                    act.viewPager.setCurrentItem(2)
                }
                return true
            }
            else -> {
                val planner = target as StudentPlanner
                val itemId = item.itemId
                if (itemId == R.id.nav_beranda) {
                    planner.viewPager.setCurrentItem(0)
                } else if (itemId == R.id.nav_jadwal) {
                    planner.viewPager.setCurrentItem(1)
                } else if (itemId == R.id.nav_tugas) {
                    planner.viewPager.setCurrentItem(2)
                }
                // Here an unmatched id still returns true while the page stays where it was.
                return true
            }
        }
    }

    /**
     * Builds a FirestoreClient for the supplied AsyncQueue from the Firestore instance's current
     * settings and providers, reading them while holding the clientProvider monitor, the same one
     * other code may lock on.
     */
    override fun apply(o1: Any?): Any? {
        val firestore = target as FirebaseFirestore
        val queue = o1 as AsyncQueue
        synchronized(firestore.clientProvider) {
            val settings: FirebaseFirestoreSettings = firestore.settings
            // Host and SSL flag come from the settings read just above, and the same settings
            // object feeds componentProviderFactory, so the client and its components are built
            // from one consistent snapshot.
            val databaseInfo = DatabaseInfo(firestore.databaseId, firestore.persistenceKey, settings.host, settings.sslEnabled)
            return FirestoreClient(
                firestore.context,
                databaseInfo,
                firestore.authProvider,
                firestore.appCheckProvider,
                queue,
                firestore.metadataProvider,
                firestore.componentProviderFactory.apply(settings) as ComponentProvider)
        }
    }

    /**
     * Runs when a deferred provider becomes available; kind selects what is done with the
     * provider's value.
     */
    override fun handle(provider: Provider) {
        when (kind) {
            // Kind 0 accepts only an absent value: a non-null value throws ClassCastException, and
            // otherwise the delegate reference is set to null.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val reference = (target as TaggedAdapter).delegate as AtomicReference<Any?>
                // Only an absent value is accepted here.
                if (provider.get() != null) {
                    throw ClassCastException()
                }
                reference.set(null)
                return
            }
            // Kind 1 stores the value, which may be null, in the holder's AtomicReference after
            // casting it to InternalAuthProvider.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                ((target as AuthProviderHolder).authProvider as AtomicReference<Any?>).set(provider.get() as InternalAuthProvider?)
                return
            }
            11 -> {
                // Kind 11 checks the value while holding the app-check provider's monitor and
                // throws ClassCastException if it is non-null; a null value changes nothing.
                synchronized(target as FirebaseAppCheckTokenProvider) {
                    if (provider.get() != null) {
                        throw ClassCastException()
                    }
                }
                return
            }
            else -> {
                // Default branch: the controller's lock covers storing the provider,
                // notifyUserChanged() and listener registration, so no other code locked on the
                // controller runs between them.
                val credentialsProvider = target as app.auth.AuthController
                synchronized(credentialsProvider) {
                    // The provider is stored before notifyUserChanged() runs and before the listener is registered
                    // on it, all under the same lock.
                    credentialsProvider.auth = provider.get() as InternalAuthProvider?
                    credentialsProvider.notifyUserChanged()
                    // The stored value is read back and cast to FirebaseAuth, so a null or
                    // non-FirebaseAuth provider makes this cast throw after notifyUserChanged()
                    // has already run.
                    val authProvider = credentialsProvider.auth
                    val listener = credentialsProvider.holder
                    (authProvider as FirebaseAuth).addIdTokenListener(listener)
                }
                return
            }
        }
    }

    /**
     * Kind 17 uses target as the Qualified key of the Executor and builds a
     * DefaultHeartBeatController from the container's Context, the FirebaseApp persistence key,
     * the set of HeartBeatConsumer instances and a UserAgentPublisher provider; any other kind
     * ignores the container and returns target, acting as a factory for one fixed instance.
     */
    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            17 -> {
                val executorKey = target as Qualified
                return DefaultHeartBeatController(
                    container.get(Context::class.java) as Context,
                    (container.get(FirebaseApp::class.java) as FirebaseApp).getPersistenceKey(),
                    container.setOf(Qualified.unqualified(HeartBeatConsumer::class.java)),
                    container.getProvider(UserAgentPublisher::class.java),
                    container.get(executorKey) as Executor)
            }
            else -> return target
        }
    }

    /**
     * Opens databases through FrameworkSQLiteOpenHelper with both boolean flags set to true, using
     * the target as the Context.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val name = configuration.name
        val callback: SupportSQLiteOpenHelper.Callback = configuration.callback
        // A null name would mean an in-memory database, which cannot live in the no-backup
        // directory the error message refers to, so null and empty names are both rejected before
        // the helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkSQLiteOpenHelper(context, name, callback, true, true)
    }

    /**
     * Inserts keyboard-supplied content into the AppCompatEditText target and returns true only
     * when the view consumes all of it.
     */
    fun e(inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val view = target as AppCompatEditText
        var extras = bundle
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25 and later, when the lowest flag bit is set, permission is requested first; if
        // that throws, the failure is logged and false is returned without touching the view.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.mImpl as InputContentInfoCompat.InputContentInfoCompatApi25Impl).requestPermission()
            } catch (error: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", error)
                return false
            }
            val parcelable = (inputContentInfo.mImpl as InputContentInfoCompat.InputContentInfoCompatApi25Impl).getInputContentInfo() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val contentInfo = inputContentInfo.mImpl as InputContentInfoCompat.InputContentInfoCompatApi25Impl
        val clipData = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri()))
        val builder: ContentInfoCompat.BuilderCompat
        // API 31 and later use the builder backed by the platform class; older versions use the
        // compat builder, whose clip and source fields are assigned directly, with the same source
        // value 2 in both cases.
        if (sdkInt >= 31) {
            builder = ContentInfoCompat.BuilderCompat31Impl(clipData, 2)
        } else {
            val compatBuilder = ContentInfoCompat.BuilderCompatImpl()
            builder = compatBuilder
            compatBuilder.mClip = clipData
            compatBuilder.mSource = 2
        }
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(extras)
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was accepted.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    // Backfills index entries one collection group at a time until the document budget is used up.
    override fun get(): Any {
        // The budget comes from backfiller.e, and limit keeps its starting value so the return
        // value can report how much of it was used.
        val backfiller = target as IndexBackfiller
        val localStore = backfiller.c
        val indexManager: e_2 = localStore.b.b_3
        val processed = HashSet<String>()
        var remaining = backfiller.e
        val limit = remaining
        while (remaining > 0) {
            val collectionGroup = indexManager.v()
            // The loop stops when v() yields no group or yields a group already handled in this
            // call, so one call never processes the same group twice even if v() keeps returning
            // it.
            if (collectionGroup == null || processed.contains(collectionGroup)) {
                break
            }
            t3.b_2.k(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val groupIndexManager: e_2 = localStore.b.b_3
            val documentsView: k_2 = backfiller.d.b.f
            val existingOffset: FieldIndex.IndexOffset = groupIndexManager.f(collectionGroup)
            @Suppress("UNCHECKED_CAST")
            val documents = (documentsView.b as w_2).b(collectionGroup, existingOffset, remaining) as MutableMap<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val overlays: Map<Any?, Any?> = if (remaining - documents.size > 0) {
                (documentsView.d as l6.a_2).i(existingOffset.largestBatchId, remaining - documents.size, collectionGroup) as Map<Any?, Any?>
            } else {
                HashMap()
            }
            // Starting at -1 means a group without overlays contributes no batch id, and the max
            // taken later keeps the existing one.
            var largestBatchId = -1
            @Suppress("UNCHECKED_CAST")
            for (overlay in overlays.values as Collection<Overlay>) {
                // Overlays for keys not already loaded add an entry: a PatchMutation gets a
                // document from e(key), and any other mutation gets an invalid-document
                // placeholder.
                if (!documents.containsKey(overlay.b.a)) {
                    val mutation: Mutation = overlay.b
                    val key: DocumentKey = mutation.a
                    documents.put(key, if (mutation is PatchMutation) (documentsView.b as w_2).e(key) else MutableDocument.newInvalidDocument(key))
                }
                largestBatchId = Math.max(largestBatchId, overlay.a)
            }
            documentsView.g0(overlays, documents.keys)
            val result = LocalDocumentsResult.a(largestBatchId, documentsView.F(documents, overlays, Collections.EMPTY_SET))
            val changedDocuments: ImmutableSortedMap = result.b
            groupIndexManager.r(changedDocuments)
            val iterator = changedDocuments.iterator()
            // Starting from existingOffset means a group with no changed documents keeps its
            // previous read time and key, and a candidate replaces the current one only when it
            // orders strictly after it.
            var newestOffset = existingOffset
            while (iterator.hasNext()) {
                val candidate = FieldIndex.IndexOffset.fromDocument((iterator.next() as Map.Entry<*, *>).value as MutableDocument)
                if (candidate.compareTo(newestOffset) > 0) {
                    newestOffset = candidate
                }
            }
            val readTime: SnapshotVersion = newestOffset.readTime
            val documentKey: DocumentKey = newestOffset.documentKey
            // Taking the larger of the result's batch id and the stored one keeps the stored batch
            // id whenever no overlay was newer.
            val batchId = Math.max(result.a, existingOffset.largestBatchId)
            val updatedOffset = FieldIndex.IndexOffset(readTime, documentKey, batchId)
            t3.b_2.k(1, "IndexBackfiller", "Updating offset: %s", updatedOffset)
            groupIndexManager.t(collectionGroup, updatedOffset)
            // The budget shrinks by the changed-document count; for example, a budget of 50 with
            // 30 changes in the first group and 20 in the second ends the loop with 0 left, and
            // the call returns 50.
            remaining -= changedDocuments.size()
            processed.add(collectionGroup)
        }
        return limit - remaining
    }

    /**
     * Reads the medsos screen's social-link document: a missing document and a failed task each
     * show a toast, and otherwise the four links are bound to their views.
     */
    override fun onComplete(task: Task<Any?>) {
        val screen = target as medsos
        if (task.isSuccessful) {
            val snapshot = task.result as DocumentSnapshot?
            if (snapshot != null && snapshot.exists()) {

                // A null or empty field yields an empty string rather than a bare prefix; every
                // call passes an empty suffix, so a value "abc" simply gets the site's prefix in
                // front of it.
                fun String?.formatSosmed(prefix: String, suffix: String): String {
                    return if (!isNullOrEmpty()) "$prefix$this$suffix" else ""
                }

                val ig = snapshot.getString("link_ig")
                val wa = snapshot.getString("link_wa")
                val tt = snapshot.getString("link_tt")
                val tg = snapshot.getString("link_tg")

                val igLink = ig.formatSosmed("https://instagram.com/", "")
                val waLink = wa.formatSosmed("https://wa.me/", "")
                val ttLink = tt.formatSosmed("https://www.tiktok.com/@", "")
                val tgLink = tg.formatSosmed("https://t.me/", "")

                screen.bindLink(screen.instagramLink, igLink)
                screen.bindLink(screen.whatsappLink, waLink)
                screen.bindLink(screen.tiktokLink, ttLink)
                screen.bindLink(screen.telegramLink, tgLink)
                return
            }
            Toast.makeText(screen, "Document link tidak ditemukan!", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(screen, "Gagal ambil data: ${task.exception}", Toast.LENGTH_SHORT).show()
    }

    /**
     * On sign-in failure, cancels any pending loading toast and clears the field so it is not
     * cancelled twice, then shows the same message whatever the exception was.
     */
    override fun onFailure(e: Exception) {
        val login = target as Login
        val toast = login.loadingToast
        if (toast != null) {
            toast.cancel()
            login.loadingToast = null
        }
        login.showMessage("Email atau password salah", "exclamation")
    }

    /**
     * Kinds 4 and 5 update screens from a DocumentSnapshot; kinds 18, 19, 20 and every other kind
     * pass the result unchanged to a Kotlin function target.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> {
                val view = target as TextView
                val snapshot = result as DocumentSnapshot
                if (snapshot.exists()) {
                    val name = snapshot.getString("name")
                    // The greeting is set only for a non-empty name, so a document without a name
                    // leaves the view's existing text.
                    if (name != null && !name.isEmpty()) {
                        view.setText("Hai, " + name + "!")
                    }
                }
                return
            }
            5 -> {
                val activity = target as ScrollingActivity
                val snapshot = result as DocumentSnapshot
                if (snapshot.exists()) {
                    val title = snapshot.getString("title")
                    val content = snapshot.getString("content")
                    Preconditions.checkNotNull(1, "Provided serverTimestampBehavior value must not be null.")
                    // publishedAt is read from the raw document value and converted through
                    // UserDataWriter before being cast to Timestamp, so an absent field or
                    // document gives null and the date line is skipped.
                    val fieldPath: com.google.firebase.firestore.model.FieldPath = FieldPath.fromDotSeparatedPath("publishedAt").internalPath
                    val document: MutableDocument? = snapshot.doc
                    val fieldValue: j1_2? = if (document != null) document.value.get(fieldPath) else null
                    val converted: Any? = if (fieldValue != null) UserDataWriter(snapshot.firestore).convertValue(fieldValue) else null
                    val publishedAt = DocumentSnapshot.castTypedValue(converted, "publishedAt", Timestamp::class.java) as Timestamp?
                    if (title != null && activity.supportActionBar != null) {
                        activity.supportActionBar.setTitle(title)
                    }
                    if (content != null) {
                        activity.contentText.setText(content)
                    }
                    if (publishedAt != null) {
                        val format: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("id", "ID"))
                        activity.publishedAtText.setText("Dipublikasikan: "
                                + format.format(Date(publishedAt.seconds * 1000 + publishedAt.nanoseconds / 1000000)))
                    }
                    // The wrapper becomes visible whenever the document exists, even if title,
                    // content and date are all absent.
                    activity.contentWrapper.setVisibility(View.VISIBLE)
                }
                return
            }
            18 -> {
                (target as Function1<Any?, Any?>).invoke(result)
                return
            }
            19 -> {
                (target as Function1<Any?, Any?>).invoke(result)
                return
            }
            20 -> {
                (target as Function1<Any?, Any?>).invoke(result)
                return
            }
            else -> {
                (target as Function1<Any?, Any?>).invoke(result)
                return
            }
        }
    }

    /**
     * Reading task.result makes a failed task throw here, which fails the chained task; on success
     * the value is discarded and the target DocumentReference is returned instead.
     */
    override fun then(task: Task<Any?>): Any? {
        val reference = target as DocumentReference
        task.result
        return reference
    }
}
