/*
 * Implements the favorites database for Room. It creates the Topic and News tables on first open,
 * wires the open callbacks and the invalidation tracker, and builds each DAO lazily. Room calls
 * createOpenHelper() and createInvalidationTracker() while it builds the database; the screens
 * reach only topicDao() and newsDao(). clearAllTables() empties both tables in one transaction.
 */
package com.mivira.readhub.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import com.mivira.readhub.database.dao.NewsDao;
import com.mivira.readhub.database.dao.NewsDao_Impl;
import com.mivira.readhub.database.dao.TopicDao;
import com.mivira.readhub.database.dao.TopicDao_Impl;

/**
 * Room database for Topic and News. The tables hold exactly the columns that the DAOs bind and read.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the double-checked lock in topicDao() and newsDao() publishes a fully built DAO
   * to other threads.
   */
  private volatile TopicDao _topicDao;

  private volatile NewsDao _newsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow the entity fields that aren't @Ignore; `order` is quoted because it is an
        // SQL keyword, and id is NOT NULL as the @NonNull primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`id` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `publishDate` TEXT, `order` TEXT, `title` TEXT, `summary` TEXT, PRIMARY KEY(`id`))");
        // groupId and duplicateId are NOT NULL because they map to int fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` TEXT NOT NULL, `title` TEXT, `summary` TEXT, `summaryAuto` TEXT, `url` TEXT, `mobileUrl` TEXT, `siteName` TEXT, `siteSlug` TEXT, `language` TEXT, `authorName` TEXT, `publishDate` TEXT, `groupId` INTEGER NOT NULL, `duplicateId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row stores the schema identity that RoomOpenHelper checks when the file is opened,
        // so it must equal the two strings passed after the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ee3c3e6c397ef30befa987146c2cf65b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Topic`");
        _db.execSQL("DROP TABLE IF EXISTS `News`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database for Room and starts tracking table changes before any registered
        // callback sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 is the only version, so no migration ever reaches this.
      }
    }, "ee3c3e6c397ef30befa987146c2cf65b", "ee3c3e6c397ef30befa987146c2cf65b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are watched for changes.
    return new InvalidationTracker(this, "Topic","News");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `News`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the deletes succeeded, to fold the
      // write-ahead log back into the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite can't VACUUM inside a transaction, so a call made within an outer transaction skips
      // it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }
}
