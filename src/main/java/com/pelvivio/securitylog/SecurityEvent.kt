/*
 * Defines the security events an app can record, each as a nested class that turns its constructor
 * values into a LogItem through LogItem.create. Each class fixes the action word, severity,
 * outcome and category for its kind of event. Each one passes Event a name built from an
 * EventAction word and a suffix, and overrides createLogEvent. Its companion log method builds an
 * instance and calls the inherited log. The two failure events are FATAL with outcome FAILURE; the
 * others are INFO, and only AcceptAgreement sets an outcome (SUCCESS).
 */
package com.pelvivio.securitylog

import com.pelvivio.securitylog.logger.LogEventCategory
import com.pelvivio.securitylog.logger.LogEventOutcome
import com.pelvivio.securitylog.logger.LogItem
import com.pelvivio.securitylog.logger.LogLevel

/**
 * Serves only as a namespace for the event classes; it declares no members of its own.
 */
interface SecurityEvent {
    //To track when the app prompts the user to review and accept changes to a terms of use agreement or an Acceptable Use Policy
    class AcceptAgreement(private val type: String, private val agreementId: String, private val message: String? = null, private val sourceUser: String?):
        Event("${EventAction.Accept.action}_$type") {
        /**
         * Params carry the type and agreement id as one text, so type tos and id 42 give "type:
         * tos, agreementId: 42".
         */
        override fun createLogEvent(): LogItem {
            // The default message applies only when message is null; with type tos and a null
            // sourceUser it reads "accept tos by null".
            return LogItem.create(name, message ?: "${EventAction.Accept.action} $type by $sourceUser",
                    EventAction.Accept.action, "type: $type, agreementId: $agreementId", LogLevel.INFO,
                    LogEventOutcome.SUCCESS, LogEventCategory.APPAUDIT, sourceUser = sourceUser)
        }

        /**
         * Every companion log takes a non-null message, so the default texts in each
         * createLogEvent are reached only when a class is constructed directly.
         */
        companion object {
            /**
             * JvmStatic lets Java callers write AcceptAgreement.log(...) without going through
             * Companion.
             */
            @JvmStatic
            fun log(type: String, agreementId: String, message: String, sourceUser: String?) {
                AcceptAgreement(type, agreementId, message, sourceUser).log()
            }
        }
    }

    //To track app failures that involve sensitive data being mishandled or transmitted insecurely
    class CryptographicFailures(private val type: String, private val message: String? = null):
        Event("${EventAction.Encrypt.action}_$type") {
        override fun createLogEvent(): LogItem {
            // No params or sourceUser are recorded; with a null message and type aes the text is
            // "encrypt aes failures", and the name given to Event is encrypt_aes.
            return LogItem.create(name, message ?: "${EventAction.Encrypt.action} $type failures",
                    EventAction.Encrypt.action, null, severity = LogLevel.FATAL, eventOutcome = LogEventOutcome.FAILURE,
                    eventCategory = LogEventCategory.APPAUDIT)
        }

        companion object {
            @JvmStatic
            fun log(type: String, message: String, sourceUser: String?) {
                CryptographicFailures(type, message).log()
            }
        }
    }

    //To track when an app successfully retrieved a specific permission
    class AndroidPermission(private val permission: String, private val message: String? = null, private val sourceUser: String? = null):
        Event("${EventAction.Retrieve.action}_$permission") {
        /**
         * Outcome is left at the LogItem.create default of null, so the item carries no outcome.
         */
        override fun createLogEvent(): LogItem {
            return LogItem.create(name, message ?: "${EventAction.Retrieve.action} the $permission permission",
                    EventAction.Retrieve.action, null, severity = LogLevel.INFO, eventCategory = LogEventCategory.APPAUDIT,
                    sourceUser = sourceUser)
        }

        companion object {
            @JvmStatic
            fun log(permission: String, message: String, sourceUser: String?) {
                AndroidPermission(permission, message, sourceUser).log()
            }
        }

    }

    //To track when a new encryption key is created to help protect sensitive data
    class CreateEncryptionKey(private val message: String? = null, private val sourceUser: String? = null):
        Event("${EventAction.Create.action}_key") {
        /**
         * Every key creation passes the same name, create_key, so one key is told apart from
         * another only by message and sourceUser.
         */
        override fun createLogEvent(): LogItem {
            return LogItem.create(name, message ?: "${EventAction.Create.action} key",
                    EventAction.Create.action, null, severity = LogLevel.INFO, eventCategory = LogEventCategory.APPAUDIT,
                    sourceUser = sourceUser)
        }

        companion object {
            @JvmStatic
            fun log(message: String, sourceUser: String?) {
                CreateEncryptionKey(message, sourceUser).log()
            }
        }
    }

    //To track when an app has accessed the user's encryption key
    class UseEncryptionKey(private val message: String? = null, private val sourceUser: String? = null):
        Event("${EventAction.Use.action}_key") {
        /**
         * As with CreateEncryptionKey, the name is the fixed use_key and no outcome is set.
         */
        override fun createLogEvent(): LogItem {
            return LogItem.create(name, message ?: "${EventAction.Use.action} key",
                    EventAction.Use.action, null, severity = LogLevel.INFO, eventCategory = LogEventCategory.APPAUDIT,
                    sourceUser = sourceUser)
        }

        companion object {
            @JvmStatic
            fun log(message: String, sourceUser: String?) {
                UseEncryptionKey(message, sourceUser).log()
            }
        }
    }

    //To track when an app received invalid input
    class InputValidationFailure(private val message: String? = null, private val sourceUser: String? = null):
        Event("${EventAction.Validate.action}_input") {
        /**
         * Logged at FATAL with outcome FAILURE like CryptographicFailures, but this one keeps
         * sourceUser; params stay null.
         */
        override fun createLogEvent(): LogItem {
            return LogItem.create(name, message ?: "${EventAction.Validate.action} input",
                    EventAction.Validate.action, null, severity = LogLevel.FATAL, eventOutcome = LogEventOutcome.FAILURE,
                    eventCategory = LogEventCategory.APPAUDIT, sourceUser = sourceUser)
        }

        companion object {
            @JvmStatic
            fun log(message: String, sourceUser: String?) {
                InputValidationFailure(message, sourceUser).log()
            }
        }
    }
}
