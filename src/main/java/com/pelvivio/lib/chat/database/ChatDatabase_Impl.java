/*
 * Implements the chat database on Room: it creates, checks and drops five tables (groups, group
 * members, messages, recent-conversation rows and contacts), and it turns on foreign keys for each
 * connection. It also hands out one lazily built DAO per table. Room's open helper drives the
 * order of calls: createAllTables on a new file, onValidateSchema to check the schema, and onOpen
 * on each opened connection. The invalidation tracker watches the same five tables so observers
 * see writes. The CREATE statements, the validation descriptors and the identity hash must change
 * together, or opening an existing file fails validation.
 */
package com.pelvivio.lib.chat.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvivio.lib.chat.database.daos.ContactEntityDao;
import com.pelvivio.lib.chat.database.daos.ContactEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.GroupEntityDao;
import com.pelvivio.lib.chat.database.daos.GroupEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao;
import com.pelvivio.lib.chat.database.daos.GroupMemberEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.MessageEntityDao;
import com.pelvivio.lib.chat.database.daos.MessageEntityDao_Impl;
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao;
import com.pelvivio.lib.chat.database.daos.RecentMessageEntityDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  // Each DAO field caches one instance for the life of this database. It is volatile so that the
  // unlocked first read in the getters below sees a fully constructed object that another thread
  // published inside the synchronized block.
  private volatile GroupEntityDao _groupEntityDao;

  private volatile GroupMemberEntityDao _groupMemberEntityDao;

  private volatile MessageEntityDao _messageEntityDao;

  private volatile RecentMessageEntityDao _recentMessageEntityDao;

  private volatile ContactEntityDao _contactEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The first hash string is the identity hash that
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the stored row
    // against it on open to decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupEntity` (`groupJid` TEXT NOT NULL, `bizJsonObjString` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `subject` TEXT NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`groupJid`))");
        // Member rows are keyed by the pair (memberJid, groupJid), so the same member can appear
        // once per group. The cascades delete or rename member rows when their group row is
        // deleted or its groupJid changes, but only on connections where onOpen has enabled
        // foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMemberEntity` (`memberJid` TEXT NOT NULL, `groupJid` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `bizJsonObjString` TEXT NOT NULL, PRIMARY KEY(`memberJid`, `groupJid`), FOREIGN KEY(`groupJid`) REFERENCES `GroupEntity`(`groupJid`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This unique index covers exactly the primary-key columns in the same order.
        // onValidateSchema expects it by name, so dropping or renaming it here makes validation
        // fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GroupMemberEntity_memberJid_groupJid` ON `GroupMemberEntity` (`memberJid`, `groupJid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`messageId` TEXT NOT NULL, `threadId` TEXT NOT NULL, `messageBody` TEXT NOT NULL, `message` TEXT NOT NULL, `bareJidStr` TEXT NOT NULL, `streamBareJidStr` TEXT NOT NULL, `authorJidStr` TEXT NOT NULL, `messageExtensionJsonString` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroupChat` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentMessageEntity` (`bareJidStr` TEXT NOT NULL, `authorJidStr` TEXT NOT NULL, `threadId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `recentMessageBody` TEXT NOT NULL, `recentMessageTimestamp` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `headshotUrl` TEXT NOT NULL, `isGroupChat` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `mentionMe` INTEGER NOT NULL, PRIMARY KEY(`bareJidStr`))");
        // Only userId, firstName and lastName are NOT NULL here. Every other contact column
        // accepts NULL, which matches the notNull false flags in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactEntity` (`userId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `userType` TEXT, `jabberId` TEXT, `streamBareJidStr` TEXT, `email` TEXT, `headshotUrl` TEXT, `statusId` INTEGER, `isContact` INTEGER, `sport` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContactEntity_userId_jabberId` ON `ContactEntity` (`userId`, `jabberId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash argument given to RoomOpenHelper, otherwise
        // the next open treats the file as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9de7445abdb24bacf88cc0d764ffd850')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GroupEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupMemberEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentMessageEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactEntity`");
        // mCallbacks is null when no callbacks were added when the database was built, so every
        // notification loop guards for that.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite turns foreign-key enforcement off by default and sets it per connection, so
        // without this line the cascades on GroupMemberEntity would not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection so that writes to the five tracked tables
        // reach invalidation observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes full-text-search sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGroupEntity = new HashMap<String, TableInfo.Column>(5);
        // Column arguments: name, type affinity, notNull flag, primary-key position, default
        // value, origin. A position of 0 means the column is not part of the key; key columns
        // count from 1.
        _columnsGroupEntity.put("groupJid", new TableInfo.Column("groupJid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("bizJsonObjString", new TableInfo.Column("bizJsonObjString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupEntity = new TableInfo("GroupEntity", _columnsGroupEntity, _foreignKeysGroupEntity, _indicesGroupEntity);
        final TableInfo _existingGroupEntity = TableInfo.read(_db, "GroupEntity");
        if (!_infoGroupEntity.equals(_existingGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupEntity(com.pelvivio.lib.chat.database.entities.GroupEntity).\n"
                  + " Expected:\n" + _infoGroupEntity + "\n"
                  + " Found:\n" + _existingGroupEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupMemberEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsGroupMemberEntity.put("memberJid", new TableInfo.Column("memberJid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 after memberJid's 1 encodes the composite key (memberJid, groupJid). Swapping
        // the positions would describe (groupJid, memberJid) and no longer match the created
        // table.
        _columnsGroupMemberEntity.put("groupJid", new TableInfo.Column("groupJid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberEntity.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberEntity.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupMemberEntity.put("bizJsonObjString", new TableInfo.Column("bizJsonObjString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMemberEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both actions here are CASCADE, matching the
        // CREATE statement.
        _foreignKeysGroupMemberEntity.add(new TableInfo.ForeignKey("GroupEntity", "CASCADE", "CASCADE", Arrays.asList("groupJid"), Arrays.asList("groupJid")));
        final HashSet<TableInfo.Index> _indicesGroupMemberEntity = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, and each listed column is sorted ascending, as in the
        // CREATE INDEX statement.
        _indicesGroupMemberEntity.add(new TableInfo.Index("index_GroupMemberEntity_memberJid_groupJid", true, Arrays.asList("memberJid", "groupJid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGroupMemberEntity = new TableInfo("GroupMemberEntity", _columnsGroupMemberEntity, _foreignKeysGroupMemberEntity, _indicesGroupMemberEntity);
        final TableInfo _existingGroupMemberEntity = TableInfo.read(_db, "GroupMemberEntity");
        if (!_infoGroupMemberEntity.equals(_existingGroupMemberEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupMemberEntity(com.pelvivio.lib.chat.database.entities.GroupMemberEntity).\n"
                  + " Expected:\n" + _infoGroupMemberEntity + "\n"
                  + " Found:\n" + _existingGroupMemberEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageEntity.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("threadId", new TableInfo.Column("threadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("messageBody", new TableInfo.Column("messageBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("bareJidStr", new TableInfo.Column("bareJidStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("streamBareJidStr", new TableInfo.Column("streamBareJidStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("authorJidStr", new TableInfo.Column("authorJidStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("messageExtensionJsonString", new TableInfo.Column("messageExtensionJsonString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("sentDate", new TableInfo.Column("sentDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageEntity.put("isGroupChat", new TableInfo.Column("isGroupChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(_db, "MessageEntity");
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageEntity(com.pelvivio.lib.chat.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentMessageEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRecentMessageEntity.put("bareJidStr", new TableInfo.Column("bareJidStr", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("authorJidStr", new TableInfo.Column("authorJidStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("threadId", new TableInfo.Column("threadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("recentMessageBody", new TableInfo.Column("recentMessageBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("recentMessageTimestamp", new TableInfo.Column("recentMessageTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("unreadMessageCount", new TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("headshotUrl", new TableInfo.Column("headshotUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("isGroupChat", new TableInfo.Column("isGroupChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMessageEntity.put("mentionMe", new TableInfo.Column("mentionMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentMessageEntity = new TableInfo("RecentMessageEntity", _columnsRecentMessageEntity, _foreignKeysRecentMessageEntity, _indicesRecentMessageEntity);
        final TableInfo _existingRecentMessageEntity = TableInfo.read(_db, "RecentMessageEntity");
        if (!_infoRecentMessageEntity.equals(_existingRecentMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentMessageEntity(com.pelvivio.lib.chat.database.entities.RecentMessageEntity).\n"
                  + " Expected:\n" + _infoRecentMessageEntity + "\n"
                  + " Found:\n" + _existingRecentMessageEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsContactEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsContactEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here, and for the rest of the contact columns below, mirrors the nullable
        // columns in the ContactEntity CREATE statement.
        _columnsContactEntity.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("jabberId", new TableInfo.Column("jabberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("streamBareJidStr", new TableInfo.Column("streamBareJidStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("headshotUrl", new TableInfo.Column("headshotUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("isContact", new TableInfo.Column("isContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactEntity.put("sport", new TableInfo.Column("sport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactEntity = new HashSet<TableInfo.Index>(1);
        // false marks this index non-unique, so several contacts may share a (userId, jabberId)
        // pair in the index, although userId alone is still the primary key.
        _indicesContactEntity.add(new TableInfo.Index("index_ContactEntity_userId_jabberId", false, Arrays.asList("userId", "jabberId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoContactEntity = new TableInfo("ContactEntity", _columnsContactEntity, _foreignKeysContactEntity, _indicesContactEntity);
        final TableInfo _existingContactEntity = TableInfo.read(_db, "ContactEntity");
        if (!_infoContactEntity.equals(_existingContactEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactEntity(com.pelvivio.lib.chat.database.entities.ContactEntity).\n"
                  + " Expected:\n" + _infoContactEntity + "\n"
                  + " Found:\n" + _existingContactEntity);
        }
        // Reached only when all five tables match their expected descriptors.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9de7445abdb24bacf88cc0d764ffd850", "397d822987a269ff60947bdb55ce990d");
    // Builds the helper configuration from the database's context and file name and attaches the
    // callback, so the factory's helper routes create, open and migrate events here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupEntity","GroupMemberEntity","MessageEntity","RecentMessageEntity","ContactEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, the checkpoint and VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit time, so the delete order, GroupEntity before
      // GroupMemberEntity, is not checked row by row while the transaction is still open.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `GroupEntity`");
      _db.execSQL("DELETE FROM `GroupMemberEntity`");
      _db.execSQL("DELETE FROM `MessageEntity`");
      _db.execSQL("DELETE FROM `RecentMessageEntity`");
      _db.execSQL("DELETE FROM `ContactEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint writes the log contents back into the main database file before VACUUM.
      // The returned cursor is closed right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. If the caller still holds an outer
      // transaction after endTransaction, VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupEntityDao.class, GroupEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberEntityDao.class, GroupMemberEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageEntityDao.class, MessageEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentMessageEntityDao.class, RecentMessageEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactEntityDao.class, ContactEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public GroupEntityDao groupEntityDao() {
    if (_groupEntityDao != null) {
      return _groupEntityDao;
    } else {
      synchronized(this) {
        if(_groupEntityDao == null) {
          _groupEntityDao = new GroupEntityDao_Impl(this);
        }
        return _groupEntityDao;
      }
    }
  }

  @Override
  public GroupMemberEntityDao groupMemberDao() {
    if (_groupMemberEntityDao != null) {
      return _groupMemberEntityDao;
    } else {
      synchronized(this) {
        if(_groupMemberEntityDao == null) {
          _groupMemberEntityDao = new GroupMemberEntityDao_Impl(this);
        }
        return _groupMemberEntityDao;
      }
    }
  }

  @Override
  public MessageEntityDao messageEntityDao() {
    if (_messageEntityDao != null) {
      return _messageEntityDao;
    } else {
      synchronized(this) {
        if(_messageEntityDao == null) {
          _messageEntityDao = new MessageEntityDao_Impl(this);
        }
        return _messageEntityDao;
      }
    }
  }

  @Override
  public RecentMessageEntityDao recentMessageDao() {
    if (_recentMessageEntityDao != null) {
      return _recentMessageEntityDao;
    } else {
      synchronized(this) {
        if(_recentMessageEntityDao == null) {
          _recentMessageEntityDao = new RecentMessageEntityDao_Impl(this);
        }
        return _recentMessageEntityDao;
      }
    }
  }

  @Override
  public ContactEntityDao contactEntityDao() {
    if (_contactEntityDao != null) {
      return _contactEntityDao;
    } else {
      synchronized(this) {
        if(_contactEntityDao == null) {
          _contactEntityDao = new ContactEntityDao_Impl(this);
        }
        return _contactEntityDao;
      }
    }
  }
}
