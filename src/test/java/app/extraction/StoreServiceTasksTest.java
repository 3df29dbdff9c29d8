/*
 * Runs the extraction tasks against an AssetModuleService that records each call in store.calls,
 * with its method name and request bundle. The first test checks which store method each task
 * calls and which ids it puts in the bundle. The second makes every method throw
 * DeadObjectException and checks that each task fails the TaskCompletionSource it was given, with
 * that exception as the cause.
 */
package app.extraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.android.vending.AssetModuleService;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreServiceTasksTest {

    /**
     * Builds a chunk task for session 7, module "pack", slice "slice-1" and chunk 3; as the
     * recorded order below shows, mode 0 calls notifyChunkTransferred and mode 1 calls
     * getChunkFileDescriptor.
     */
    private static ChunkTransferTask chunk(AssetModuleService store, TaskCompletionSource<?> result, int mode) {
        return new ChunkTransferTask(new ServiceClient("com.selnovo.technology", store),
                new TaskCompletionSource<>(), 7, "pack", "slice-1", 3, result, mode);
    }

    @Test
    public void tasksTellTheStoreWhichSessionChunkAndModule() {
        AssetModuleService store = new AssetModuleService();
        // Each run() has made its call by the time it returns, so store.calls holds index 0 from
        // mode 0, index 1 from mode 1 and index 2 from the module task.
        chunk(store, new TaskCompletionSource<>(), 0).run();
        chunk(store, new TaskCompletionSource<>(), 1).run();
        new ModuleCompletedTask(new ServiceClient("com.selnovo.technology", store),
                new TaskCompletionSource<>(), 7, "pack", new TaskCompletionSource<>(), 0).run();

        assertEquals("notifyChunkTransferred", store.calls.get(0).method);
        assertEquals("getChunkFileDescriptor", store.calls.get(1).method);
        assertEquals("notifyModuleCompleted", store.calls.get(2).method);
        // Only the descriptor call's bundle is checked for the chunk ids, and it must echo the
        // helper's 7, "slice-1" and 3.
        Bundle chunk = store.calls.get(1).bundle;
        assertEquals(7, chunk.getInt("session_id"));
        assertEquals("slice-1", chunk.getString("slice_id"));
        assertEquals(3, chunk.getInt("chunk_number"));
        assertEquals("pack", store.calls.get(2).bundle.getString("module_name"));
    }

    @Test
    public void aDeadStoreFailsEveryCallerWaitingOnIt() {
        // DeadObjectException is the RemoteException a binder call throws when the process behind
        // it has died, and every store method here throws it.
        AssetModuleService dead = new AssetModuleService() {
            @Override
            public void notifyChunkTransferred(String p, Bundle b, Bundle o, Callback c) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public void getChunkFileDescriptor(String p, Bundle b, Bundle o, Callback c) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public void notifyModuleCompleted(String p, Bundle b, Bundle o, Callback c) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public void notifySessionFailed(String p, Bundle b, Bundle o, Callback c) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        TaskCompletionSource<Void> notice = new TaskCompletionSource<>();
        chunk(dead, notice, 0).run();
        TaskCompletionSource<Object> descriptor = new TaskCompletionSource<>();
        chunk(dead, descriptor, 1).run();
        TaskCompletionSource<Void> module = new TaskCompletionSource<>();
        new ModuleCompletedTask(new ServiceClient("com.selnovo.technology", dead),
                new TaskCompletionSource<>(), 7, "pack", module, 0).run();
        TaskCompletionSource<Void> session = new TaskCompletionSource<>();
        new SessionFailedTask(new ServiceClient("com.selnovo.technology", dead),
                new TaskCompletionSource<>(), 7, session).run();

        for (TaskCompletionSource<?> waiting : java.util.List.of(notice, descriptor, module, session)) {
            assertTrue(waiting.getTask().getException().getCause() instanceof DeadObjectException);
        }
    }
}
