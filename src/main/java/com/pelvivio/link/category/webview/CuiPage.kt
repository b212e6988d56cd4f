/*
 * Page names reported by the web content, matched by their string values in OnEnterPageAction.
 */
package com.pelvivio.link.category.webview

enum class CuiPage(val value: String) {
	ACTIVITY_ENROLL_FORM("activity_enroll_form"),
	PROGRAM_ENROLL_FORM("program_enroll_form"),
	EQUIPMENT_ENROLL_FORM("equipment_enroll_form"),

	AA_OFFER("aa_offer")
}
