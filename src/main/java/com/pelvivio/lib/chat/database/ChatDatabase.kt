/*
 * Room database holding five entity tables, with Date columns stored through Converters and one
 * DAO accessor per table. The companion keeps one shared instance per process. Its file name is
 * taken from dbNameIdentifier only when the instance is built, so configureDbNameId must run
 * before the first getInstance, or after clear(), to take effect.
 */
package com.pelvivio.lib.chat.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelvivio.lib.chat.database.daos.ContactEntityDao
import com.pelvivio.lib.chat.database.daos.GroupEntityDao
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao
import com.pelvivio.lib.chat.database.daos.MessageEntityDao
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao
import com.pelvivio.lib.chat.database.entities.ContactEntity
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity

@Database(entities = [MessageEntity::class, ContactEntity::class, GroupEntity::class, GroupMemberEntity::class, RecentMessageEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun messageEntityDao(): MessageEntityDao

    abstract fun contactEntityDao(): ContactEntityDao

    abstract fun groupEntityDao(): GroupEntityDao

    abstract fun recentMessageDao(): RecentMessageEntityDao

    abstract fun groupMemberDao(): GroupMemberEntityDao

    companion object {

        /**
         * Part of the database file name: with the default the file is active_chat_0.db.
         */
        private var dbNameIdentifier = "0" // setting default DB name identifier

        /**
         * Affects only later builds; an instance already built keeps its file.
         */
        fun configureDbNameId(dbNameId: String) {
            dbNameIdentifier = dbNameId
        }

        // For Singleton instantiation
        @Volatile
        private var instance: ChatDatabase? = null

        /**
         * Drops the cached reference so the next getInstance builds again with the current
         * identifier.
         */
        fun clear() {
            instance = null
        }

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): ChatDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): ChatDatabase {
            return Room.databaseBuilder(context,
                            ChatDatabase::class.java,
                            "active_chat_$dbNameIdentifier.db")
                    .build()
        }
    }
}
