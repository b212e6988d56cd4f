/*
 * Declares no members and serves only as the type MyAccountManager implements.
 */
package com.pelvivio.link.my.account.repo

interface IMyAccountManager {
}
