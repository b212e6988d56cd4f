/*
 * Declares ResultEntityUtils, a class with no members.
 */
package com.pelvivio.networkmodule.network.data

class ResultEntityUtils
