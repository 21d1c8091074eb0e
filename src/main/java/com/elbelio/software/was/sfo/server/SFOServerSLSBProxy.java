/*
 * Every call names a GSession by key and acts for a lockId. The unlock calls and
 * updateLastAccessedTimeLockedGSession need that lockId to hold the GSession's lock already.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the SFO server's session store: the GSession operations. Each method is
 * declared here, not inherited, since SFOServerSLSBProxyPOAInvokeHandler looks them up with
 * getDeclaredMethod.
 */
public interface SFOServerSLSBProxy extends EJBObject
{
  /**
   * Replaces any GSession under the key and leaves it locked by lockId. The maximum is checked
   * only when the key is new.
   */
  void createAndLockGSession (String key, int version, String lockId, String extendedId, byte[] data) throws RemoteException, OutOfMaxGSessionsException, InternalSFOServerException;
  /**
   * Waits up to the lock timeout. Returns null when version matches the stored one: if 3 is
   * stored, passing 3 gives null and passing 2 gives the data.
   */
  byte[] lockGSession (String key, int version, String lockId, String extendedId) throws RemoteException, InternalSFOServerException, LockTimeoutException, GSessionIdNotFoundException, InvalidatedException;
  /**
   * lockId must hold the lock. Afterwards every lookup of the key throws InvalidatedException
   * until the key is created anew.
   */
  void unlockAndInvalidateGSession (String key, int version, String lockId, String extendedId) throws RemoteException, InternalSFOServerException, GSessionIdNotFoundException, InvalidatedException;
  /**
   * Works like createAndLockGSession but stores the GSession unlocked; lockId is ignored.
   */
  void createGSession (String key, int version, String lockId, String extendedId, byte[] data) throws RemoteException, OutOfMaxGSessionsException, InternalSFOServerException;
  void unlockAndUpdateGSession (String key, int version, String lockId, String extendedId, byte[] data) throws RemoteException, InternalSFOServerException, GSessionIdNotFoundException, InvalidatedException;
  /**
   * Returns the stored data whatever version is passed.
   */
  byte[] getAndLockGSession (String key, int version, String lockId, String extendedId) throws RemoteException, InternalSFOServerException, LockTimeoutException, GSessionIdNotFoundException, InvalidatedException;
  /**
   * Only refreshes the idle time, and fails unless lockId holds the lock.
   */
  void updateLastAccessedTimeLockedGSession (String key, int version, String lockId, String extendedId) throws RemoteException, InternalSFOServerException, GSessionIdNotFoundException, InvalidatedException;
}
