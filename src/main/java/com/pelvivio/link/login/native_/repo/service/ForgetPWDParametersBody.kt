/*
 * Request body that pairs an email with an orgCode, used by both forgot-credential endpoints.
 */
package com.pelvivio.link.login.native_.repo.service

data class ForgetPWDParametersBody(val email: String,val orgCode: String)
