/*
 * Checks the GSession calls of the session store over IIOP, through one proxy that the session
 * home creates before all tests. The server runs in this JVM, and the tests change sfo.server
 * properties around single calls. The host reads these properties at call time, so each test puts
 * them back in a finally: lockTimeout goes back to Host's 500 and the others are cleared. Each
 * test uses its own key, because GSessions stay in the shared store from test to test. A lock call
 * that passes a version older than the stored one gets the data back; one that passes the stored
 * version gets null.
 */
package com.elbelio.software.was.sfo.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The GSession calls of the session store, called over IIOP through a proxy from its home.
 */
class SFOServerSLSBProxyTest {

    /**
     * DATA and NEW_DATA differ, so a test can tell an update from the first write.
     */
    private static final byte[] DATA = { 1, 2, 3 };

    private static final byte[] NEW_DATA = { 4, 5 };

    private static SFOServerSLSBProxy sessions;

    @BeforeAll
    static void createProxy() throws Exception {
        sessions = Host.serverHome().create();
    }

    @Test
    void homeCreatesASessionProxy() {
        assertInstanceOf(_SFOServerSLSBProxy_Stub.class, sessions);
    }

    @Test
    void createGSessionStoresItUnlocked() throws Exception {
        sessions.createGSession("create", 1, "A", "ext", DATA);
        // createGSession leaves the GSession unlocked, so B gets the lock at once.
        assertArrayEquals(DATA, sessions.getAndLockGSession("create", 0, "B", "ext"));
    }

    @Test
    void createAndLockGSessionStoresItLockedByTheLockId() throws Exception {
        sessions.createAndLockGSession("createAndLock", 1, "A", "ext", DATA);
        // B waits out the 500 ms lock timeout, while A, the holder, gets the data again without
        // waiting.
        assertThrows(LockTimeoutException.class, () -> sessions.getAndLockGSession("createAndLock", 0, "B", "ext"));
        assertArrayEquals(DATA, sessions.getAndLockGSession("createAndLock", 0, "A", "ext"));
    }

    @Test
    void lockGSessionReturnsTheDataOnlyToAStaleVersion() throws Exception {
        sessions.createGSession("lock", 3, "A", "ext", DATA);
        // Version 2 is older than the stored 3, so A gets the data with the lock.
        assertArrayEquals(DATA, sessions.lockGSession("lock", 2, "A", "ext"));
        sessions.unlockAndUpdateGSession("lock", 3, "A", "ext", DATA);
        // After A stores version 3, a caller at version 3 already has the current data and gets
        // null.
        assertNull(sessions.lockGSession("lock", 3, "B", "ext"));
    }

    @Test
    void unlockAndUpdateGSessionStoresTheDataAndUnlocks() throws Exception {
        sessions.createAndLockGSession("update", 1, "A", "ext", DATA);
        sessions.unlockAndUpdateGSession("update", 2, "A", "ext", NEW_DATA);
        // Version 1 is older than the stored 2, so B gets the new data.
        assertArrayEquals(NEW_DATA, sessions.lockGSession("update", 1, "B", "ext"));
    }

    @Test
    void unlockAndInvalidateGSessionInvalidatesIt() throws Exception {
        sessions.createAndLockGSession("invalidate", 1, "A", "ext", DATA);
        sessions.unlockAndInvalidateGSession("invalidate", 1, "A", "ext");
        // Each call on an invalidated key throws InvalidatedException and not a not-found
        // exception.
        assertThrows(InvalidatedException.class, () -> sessions.lockGSession("invalidate", 0, "A", "ext"));
        assertThrows(InvalidatedException.class, () -> sessions.getAndLockGSession("invalidate", 0, "A", "ext"));
        assertThrows(InvalidatedException.class, () -> sessions.unlockAndUpdateGSession("invalidate", 2, "A", "ext", DATA));
        assertThrows(InvalidatedException.class, () -> sessions.updateLastAccessedTimeLockedGSession("invalidate", 1, "A", "ext"));
        // An invalidated key can be created again, with new data.
        sessions.createGSession("invalidate", 2, "A", "ext", NEW_DATA);
        assertArrayEquals(NEW_DATA, sessions.getAndLockGSession("invalidate", 0, "A", "ext"));
    }

    @Test
    void updateLastAccessedTimeKeepsALockedGSessionAlive() throws Exception {
        // A one-second session timeout, so the test can outlast it.
        System.setProperty("sfo.server.sessionTimeout", "1000");
        try {
            sessions.createAndLockGSession("alive", 1, "A", "ext", DATA);
            // Three touches 400 ms apart keep the GSession past 1000 ms in all, since no gap
            // reaches the timeout.
            for (int i = 0; i < 3; i++) {
                Thread.sleep(400);
                sessions.updateLastAccessedTimeLockedGSession("alive", 1, "A", "ext");
            }
            // 1500 ms without a touch is past the 1000 ms timeout, so the GSession expires and is
            // then not found.
            Thread.sleep(1500);
            assertThrows(GSessionIdNotFoundException.class, () -> sessions.updateLastAccessedTimeLockedGSession("alive", 1, "A", "ext"));
            assertThrows(GSessionIdNotFoundException.class, () -> sessions.lockGSession("alive", 0, "A", "ext"));
        } finally {
            System.clearProperty("sfo.server.sessionTimeout");
        }
    }

    @Test
    void aLockIsGrantedWhenItsHolderUnlocksInTime() throws Exception {
        // A holds the lock and the holder thread releases it after 200 ms.
        sessions.createAndLockGSession("wait", 1, "A", "ext", DATA);
        Thread holder = new Thread(() -> {
            try {
                Thread.sleep(200);
                sessions.unlockAndUpdateGSession("wait", 2, "A", "ext", NEW_DATA);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The timeout is raised before the thread starts, so that B outwaits the 200 ms hold
        // rather than the usual 500 ms limit.
        System.setProperty("sfo.server.lockTimeout", "10000");
        try {
            holder.start();
            // B passes version 1, older than the 2 that A stores, so B gets NEW_DATA once A
            // unlocks.
            assertArrayEquals(NEW_DATA, sessions.lockGSession("wait", 1, "B", "ext"));
            holder.join();
        } finally {
            System.setProperty("sfo.server.lockTimeout", "500");
        }
    }

    @Test
    void anUnknownKeyIsNotFound() {
        // Every call on a key never created throws GSessionIdNotFoundException.
        assertThrows(GSessionIdNotFoundException.class, () -> sessions.lockGSession("unknown", 0, "A", "ext"));
        assertThrows(GSessionIdNotFoundException.class, () -> sessions.getAndLockGSession("unknown", 0, "A", "ext"));
        assertThrows(GSessionIdNotFoundException.class, () -> sessions.unlockAndUpdateGSession("unknown", 0, "A", "ext", DATA));
        assertThrows(GSessionIdNotFoundException.class, () -> sessions.unlockAndInvalidateGSession("unknown", 0, "A", "ext"));
        assertThrows(GSessionIdNotFoundException.class, () -> sessions.updateLastAccessedTimeLockedGSession("unknown", 0, "A", "ext"));
    }

    @Test
    void aUserExceptionsReplyIsReleased() {
        List<InputStream> released = new ArrayList<>();
        _SFOServerSLSBProxy_Stub watched = new _SFOServerSLSBProxy_Stub() {
            @Override
            public void _releaseReply(InputStream reply) {
                released.add(reply);
                super._releaseReply(reply);
            }
        };
        // The watched stub shares the proxy's delegate, so its call reaches the same remote
        // object.
        watched._set_delegate(((ObjectImpl) sessions)._get_delegate());
        assertThrows(GSessionIdNotFoundException.class, () -> watched.lockGSession("unknown", 0, "A", "ext"));
        // get(0) throws if nothing was recorded, so the reply that carried the user exception must
        // be released.
        assertNotNull(released.get(0));
    }

    @Test
    void onlyTheLockHolderUnlocksOrKeepsAlive() throws Exception {
        sessions.createAndLockGSession("holder", 1, "A", "ext", DATA);
        // B does not hold the lock, so its unlock and touch calls all fail.
        assertThrows(InternalSFOServerException.class, () -> sessions.unlockAndUpdateGSession("holder", 2, "B", "ext", NEW_DATA));
        assertThrows(InternalSFOServerException.class, () -> sessions.unlockAndInvalidateGSession("holder", 1, "B", "ext"));
        assertThrows(InternalSFOServerException.class, () -> sessions.updateLastAccessedTimeLockedGSession("holder", 1, "B", "ext"));
        sessions.unlockAndUpdateGSession("holder", 2, "A", "ext", NEW_DATA);
        // After A unlocks, A no longer holds the lock, and a second unlock fails too.
        assertThrows(InternalSFOServerException.class, () -> sessions.unlockAndUpdateGSession("holder", 3, "A", "ext", DATA));
    }

    @Test
    void noNewGSessionPastTheMaximum() throws Exception {
        // Every GSession the other tests left has expired when max1 is created, and holds no place.
        System.setProperty("sfo.server.sessionTimeout", "1");
        // At most 2 GSessions at a time.
        System.setProperty("sfo.server.maxGSessions", "2");
        try {
            // 20 ms is past the 1 ms timeout, so the GSessions that earlier tests left have
            // expired.
            Thread.sleep(20);
            sessions.createGSession("max1", 1, "A", "ext", DATA);
            // Clearing right after max1 puts back the default timeout, so max1 stays live and
            // takes one of the two places.
            System.clearProperty("sfo.server.sessionTimeout");
            sessions.createAndLockGSession("max2", 1, "A", "ext", DATA);
            // max1 and max2 fill both places, so a third key fails with either create call.
            assertThrows(OutOfMaxGSessionsException.class, () -> sessions.createGSession("max3", 1, "A", "ext", DATA));
            assertThrows(OutOfMaxGSessionsException.class, () -> sessions.createAndLockGSession("max3", 1, "A", "ext", DATA));
            // Creating max1 again reuses its place, so it is allowed while the store is full.
            sessions.createGSession("max1", 2, "A", "ext", NEW_DATA);
        } finally {
            System.clearProperty("sfo.server.sessionTimeout");
            System.clearProperty("sfo.server.maxGSessions");
        }
    }

    @Test
    void clientsCallingAtOnceEachHoldTheLockAlone() throws Exception {
        // The counter starts as a 4-byte int, 0.
        sessions.createGSession("counter", 0, "init", "ext", ByteBuffer.allocate(4).putInt(0).array());
        // 10 s covers the time the other three clients hold the lock, so no waiting client times
        // out.
        System.setProperty("sfo.server.lockTimeout", "10000");
        ExecutorService clients = Executors.newFixedThreadPool(4);
        List<Future<?>> done = new ArrayList<>();
        for (int c = 0; c < 4; c++) {
            String lockId = "client" + c;
            done.add(clients.submit(() -> {
                for (int i = 0; i < 10; i++) {
                    // Each client reads the count under the lock, then writes count + 1, as both
                    // data and version, and unlocks.
                    int count = ByteBuffer.wrap(sessions.getAndLockGSession("counter", 0, lockId, "ext")).getInt();
                    sessions.unlockAndUpdateGSession("counter", count + 1, lockId, "ext", ByteBuffer.allocate(4).putInt(count + 1).array());
                }
                return null;
            }));
        }
        try {
            for (Future<?> client : done) {
                // get rethrows any client's failure, wrapped in an ExecutionException, which fails
                // the test.
                client.get();
            }
        } finally {
            clients.shutdown();
            System.setProperty("sfo.server.lockTimeout", "500");
        }
        // 4 clients times 10 increments give 40, but only if no two clients ever held the lock at
        // once; a lost update would leave less.
        assertEquals(40, ByteBuffer.wrap(sessions.getAndLockGSession("counter", 0, "check", "ext")).getInt());
    }
}
