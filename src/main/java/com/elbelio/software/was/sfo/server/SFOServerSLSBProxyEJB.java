package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;
import com.elbelio.software.was.sfo.core.SFOServerInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The SFO server's session store, a stateless session bean. Any instance serves any call, so the
 * GSessions of every J2EE server live in one table that all instances share. The limits are those
 * of SFOServerInfo, read at each call.
 */
public class SFOServerSLSBProxyEJB {

    /**
     * One GSession. The extended id that the calls carry is not kept.
     */
    private static final class GSession {
        int version;
        byte[] data;
        /** The lock id that holds the lock, or null when unlocked. */
        String lockId;
        long lastAccessedTime;
        boolean invalidated;
    }

    /**
     * Every GSession by key. Its monitor guards all GSessions, and lockers wait on it for an unlock.
     */
    private static final Map<String, GSession> gsessions = new HashMap<>();

    public void createGSession(String key, int version, String lockId, String extendedId, byte[] data)
            throws OutOfMaxGSessionsException {
        // Stored unlocked, since null is passed as the lock id.
        create(key, version, null, data);
    }

    public void createAndLockGSession(String key, int version, String lockId, String extendedId, byte[] data)
            throws OutOfMaxGSessionsException {
        create(key, version, lockId, data);
    }

    /**
     * Locks the GSession for lockId and returns its data, or null when the caller's version is the
     * stored one, so that its copy is current.
     */
    public byte[] lockGSession(String key, int version, String lockId, String extendedId)
            throws LockTimeoutException, GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        GSession gsession = lock(key, lockId);
        // Example: stored version 3 and caller 3 give null; caller 2 gets the stored data.
        return gsession.version == version ? null : gsession.data;
    }

    public byte[] getAndLockGSession(String key, int version, String lockId, String extendedId)
            throws LockTimeoutException, GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        return lock(key, lockId).data;
    }

    public void unlockAndUpdateGSession(String key, int version, String lockId, String extendedId, byte[] data)
            throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        synchronized (gsessions) {
            GSession gsession = lockedBy(key, lockId);
            // The caller's version is stored as given; it is neither checked against the old one
            // nor incremented.
            gsession.version = version;
            gsession.data = data;
            unlock(gsession);
        }
    }

    public void unlockAndInvalidateGSession(String key, int version, String lockId, String extendedId)
            throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        synchronized (gsessions) {
            GSession gsession = lockedBy(key, lockId);
            gsession.invalidated = true;
            // The data is dropped but the entry stays until it expires, so the key keeps reporting
            // invalidated.
            gsession.data = null;
            unlock(gsession);
        }
    }

    public void updateLastAccessedTimeLockedGSession(String key, int version, String lockId, String extendedId)
            throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        synchronized (gsessions) {
            // Only lockedBy's lock check and time refresh are wanted here.
            lockedBy(key, lockId);
        }
    }

    private static void create(String key, int version, String lockId, byte[] data) throws OutOfMaxGSessionsException {
        // Made before synchronizing, so the limits stay fixed for this whole call.
        SFOServerInfo info = new SFOServerInfo();
        synchronized (gsessions) {
            // Replacing an existing key skips the purge and the limit, since the count does not
            // grow.
            if (!gsessions.containsKey(key)) {
                // GSessions idle past the session timeout are gone already; they hold no place.
                gsessions.values().removeIf(gsession -> expired(gsession, info));
                // Example: with a maximum of 10000 and 10000 entries left after the purge, this
                // create is refused.
                if (gsessions.size() >= info.getMaxGSessions()) {
                    throw new OutOfMaxGSessionsException(info.getServerName() + " already holds its maximum of "
                            + info.getMaxGSessions() + " GSessions");
                }
            }
            GSession gsession = new GSession();
            gsession.version = version;
            gsession.data = data;
            gsession.lockId = lockId;
            gsession.lastAccessedTime = System.currentTimeMillis();
            // put drops any old GSession under key, together with its lock and invalidated flag.
            gsessions.put(key, gsession);
            // Lockers waiting on a GSession that was replaced look again.
            gsessions.notifyAll();
        }
    }

    /**
     * Waits, at most the lock timeout, while another lock id holds the GSession, then locks it
     * for lockId.
     */
    private static GSession lock(String key, String lockId)
            throws LockTimeoutException, GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        SFOServerInfo info = new SFOServerInfo();
        // The deadline is fixed before taking the monitor, so time spent waiting to enter counts
        // toward the timeout.
        long deadline = System.currentTimeMillis() + info.getLockTimeout();
        synchronized (gsessions) {
            GSession gsession = find(key, info);
            while (gsession.lockId != null && !gsession.lockId.equals(lockId)) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0) {
                    throw new LockTimeoutException("GSession " + key + " stayed locked by " + gsession.lockId
                            + " for " + info.getLockTimeout() + " ms");
                }
                try {
                    // wait can return early or spuriously; the loop recomputes the remaining time
                    // before waiting again.
                    gsessions.wait(wait);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before turning the interruption into a checked
                    // exception.
                    Thread.currentThread().interrupt();
                    throw new InternalSFOServerException("Interrupted while waiting for the lock of GSession " + key);
                }
                // Looked up again, since during the wait the GSession may have been replaced,
                // invalidated or expired.
                gsession = find(key, info);
            }
            gsession.lockId = lockId;
            gsession.lastAccessedTime = System.currentTimeMillis();
            return gsession;
        }
    }

    /**
     * The GSession under key, which lockId must hold; its last accessed time is refreshed.
     */
    private static GSession lockedBy(String key, String lockId)
            throws GSessionIdNotFoundException, InvalidatedException, InternalSFOServerException {
        // Callers must hold the gsessions monitor, as every access to the map does.
        GSession gsession = find(key, new SFOServerInfo());
        if (gsession.lockId == null || !gsession.lockId.equals(lockId)) {
            throw new InternalSFOServerException("GSession " + key + " is not locked by " + lockId);
        }
        gsession.lastAccessedTime = System.currentTimeMillis();
        return gsession;
    }

    /**
     * Callers must hold the gsessions monitor, or notifyAll throws IllegalMonitorStateException;
     * woken lockers retry.
     */
    private static void unlock(GSession gsession) {
        gsession.lockId = null;
        gsessions.notifyAll();
    }

    /**
     * The GSession under key; one idle past the session timeout is dropped and not found.
     */
    private static GSession find(String key, SFOServerInfo info) throws GSessionIdNotFoundException, InvalidatedException {
        GSession gsession = gsessions.get(key);
        if (gsession != null && expired(gsession, info)) {
            // Removing here frees the place without waiting for the purge in create.
            gsessions.remove(key);
            gsession = null;
        }
        if (gsession == null) {
            throw new GSessionIdNotFoundException("No GSession " + key + " on " + info.getServerName());
        }
        // Checked after expiry, so an invalidated GSession reports not found once idle past the
        // timeout.
        if (gsession.invalidated) {
            throw new InvalidatedException("GSession " + key + " is invalidated");
        }
        return gsession;
    }

    private static boolean expired(GSession gsession, SFOServerInfo info) {
        // Example: timeout 1800000 and a last access 1800001 ms ago is expired; exactly 1800000 is
        // not.
        return System.currentTimeMillis() - gsession.lastAccessedTime > info.getSessionTimeout();
    }
}
