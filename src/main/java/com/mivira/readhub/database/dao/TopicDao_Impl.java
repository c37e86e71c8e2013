/*
 * Implements TopicDao on a RoomDatabase by mapping the seven String fields of Topic to SQL columns
 * and back. The constructor builds an INSERT adapter and a DELETE-by-id adapter over the shared
 * handle; insertTopic and deleteTopic run them in a transaction. getAllTopic and getTopic borrow a
 * pooled query, copy each cursor row into a new Topic, then close the cursor and release the query
 * in a finally block. The INSERT column order, bind positions and names read back must stay in
 * step with the Topic fields.
 */
package com.mivira.readhub.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.mivira.readhub.model.Topic;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TopicDao_Impl implements TopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTopic;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTopic;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Backticks around every name matter most for order, which is an SQL keyword and would not
        // parse as a bare column name; the seven placeholders match bind positions 1 to 7 below.
        return "INSERT OR ABORT INTO `Topic`(`id`,`createdAt`,`updatedAt`,`publishDate`,`order`,`title`,`summary`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // Every Topic field is a String, so each one binds SQL NULL when null and bindString
        // otherwise.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.createdAt == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.updatedAt);
        }
        if (value.publishDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.publishDate);
        }
        if (value.order == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.order);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.summary == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.summary);
        }
      }
    };
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; a Topic with a null id binds NULL, which equals no row, so nothing
        // is deleted.
        return "DELETE FROM `Topic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insertTopic(Topic... topic) {
    // Wraps the whole varargs batch in one transaction: a conflict on any Topic makes OR ABORT
    // throw, setTransactionSuccessful is skipped, and endTransaction rolls back every row of the
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopic(Topic topic) {
    __db.beginTransaction();
    try {
      // The row count that handle returns is discarded, so deleting a Topic that is not stored
      // passes silently.
      __deletionAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Topic> getAllTopic() {
    final String _sql = "SELECT * FROM Topic";
    // Pooled query with no arguments, returned to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved by name once before the loop; a column missing from the table
      // throws IllegalArgumentException at this point.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("publishDate");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      // Pre-sized from the row count; an empty table returns an empty list, not null, and row
      // order is whatever SQLite returns since there is no ORDER BY.
      final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Topic _item;
        _item = new Topic();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.createdAt = _tmpCreatedAt;
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.updatedAt = _tmpUpdatedAt;
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        _item.publishDate = _tmpPublishDate;
        final String _tmpOrder;
        // The order column is read back as text, just as it was bound with bindString.
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _item.order = _tmpOrder;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.title = _tmpTitle;
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        _item.summary = _tmpSummary;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Topic getTopic(String topicId) {
    final String _sql = "SELECT * FROM Topic WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null topicId binds NULL, and id = NULL never matches, so getTopic(null) returns null.
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("publishDate");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final Topic _result;
      // Only the first row is mapped; when no row has this id the method returns null, which
      // callers must check.
      if(_cursor.moveToFirst()) {
        _result = new Topic();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.createdAt = _tmpCreatedAt;
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.updatedAt = _tmpUpdatedAt;
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        _result.publishDate = _tmpPublishDate;
        final String _tmpOrder;
        _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        _result.order = _tmpOrder;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        _result.summary = _tmpSummary;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
