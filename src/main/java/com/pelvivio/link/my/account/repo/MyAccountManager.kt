/*
 * Implements IMyAccountManager, with no members or state of its own.
 */
package com.pelvivio.link.my.account.repo

class MyAccountManager : IMyAccountManager {
}
