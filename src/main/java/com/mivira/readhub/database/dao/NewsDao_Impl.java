/*
 * Implements NewsDao on a RoomDatabase by turning each News field into a SQL column and back. The
 * constructor builds two reusable statement adapters over the shared database handle, one for
 * INSERT and one for DELETE by id, and insertNews and deleteNews run them inside a transaction.
 * getAllNews and getNews each borrow a pooled query, read the cursor row by row into new News
 * objects, then close the cursor and release the query in a finally block. The column order in the
 * INSERT text, the bind positions and the column names read back must all agree with the News
 * fields.
 */
package com.mivira.readhub.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.mivira.readhub.model.News;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class NewsDao_Impl implements NewsDao {
  /**
   * Database handle shared by both adapters and all four methods; writes go through its
   * transaction calls and reads through its query method.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT OR ABORT statement for as many News objects as are passed in.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNews;

  /**
   * Binds only the id of a News into a DELETE, so the other fields never affect which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNews;

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as the 13 placeholders, so placeholder n is filled
        // by bind position n below. OR ABORT makes any constraint conflict stop the statement and
        // throw, which in insertNews leaves the transaction unmarked.
        return "INSERT OR ABORT INTO `News`(`id`,`title`,`summary`,`summaryAuto`,`url`,`mobileUrl`,`siteName`,`siteSlug`,`language`,`authorName`,`publishDate`,`groupId`,`duplicateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Each String field goes in as SQL NULL when it is null rather than through bindString,
        // and positions 1 to 11 follow the column list above.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.summary == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.summary);
        }
        if (value.summaryAuto == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.summaryAuto);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.mobileUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobileUrl);
        }
        if (value.siteName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.siteName);
        }
        if (value.siteSlug == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.siteSlug);
        }
        if (value.language == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.language);
        }
        if (value.authorName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.authorName);
        }
        if (value.publishDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.publishDate);
        }
        // groupId and duplicateId get no null check and are bound as integers at positions 12 and
        // 13.
        stmt.bindLong(12, value.groupId);
        stmt.bindLong(13, value.duplicateId);
      }
    };
    this.__deletionAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so a News whose other fields differ from the stored row still
        // removes that row; when no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `News` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such a News deletes no
        // row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public void insertNews(News... news) {
    // One transaction covers the whole varargs array: if the third of three inserts fails, the
    // first two are rolled back with it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNews.insert(news);
      // Reached only when every insert returned normally; without this mark endTransaction would
      // roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so a failed batch leaves the table unchanged while the
      // exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNews(News news) {
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; the count of removed rows it returns is
      // discarded.
      __deletionAdapterOfNews.handle(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<News> getAllNews() {
    final String _sql = "SELECT * FROM News";
    // Borrows a query with zero bind arguments from Room's pool; it goes back through release in
    // the finally block and must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There is no ORDER BY, so callers get the rows in whatever order SQLite returns them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException here instead of letting a field be read from the wrong column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfSummaryAuto = _cursor.getColumnIndexOrThrow("summaryAuto");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMobileUrl = _cursor.getColumnIndexOrThrow("mobileUrl");
      final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
      final int _cursorIndexOfSiteSlug = _cursor.getColumnIndexOrThrow("siteSlug");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
      final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("publishDate");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfDuplicateId = _cursor.getColumnIndexOrThrow("duplicateId");
      // Sized from the row count so the list does not regrow; an empty table yields an empty list,
      // not null.
      final List<News> _result = new ArrayList<News>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final News _item;
        _item = new News();
        final String _tmpId;
        // A NULL column comes back from getString as null, so nullable text fields round-trip
        // unchanged.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.title = _tmpTitle;
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        _item.summary = _tmpSummary;
        final String _tmpSummaryAuto;
        _tmpSummaryAuto = _cursor.getString(_cursorIndexOfSummaryAuto);
        _item.summaryAuto = _tmpSummaryAuto;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.url = _tmpUrl;
        final String _tmpMobileUrl;
        _tmpMobileUrl = _cursor.getString(_cursorIndexOfMobileUrl);
        _item.mobileUrl = _tmpMobileUrl;
        final String _tmpSiteName;
        _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        _item.siteName = _tmpSiteName;
        final String _tmpSiteSlug;
        _tmpSiteSlug = _cursor.getString(_cursorIndexOfSiteSlug);
        _item.siteSlug = _tmpSiteSlug;
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.language = _tmpLanguage;
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.authorName = _tmpAuthorName;
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        _item.publishDate = _tmpPublishDate;
        final int _tmpGroupId;
        // The two numeric columns are read back with getInt, the counterpart of the bindLong calls
        // on insert.
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.groupId = _tmpGroupId;
        final int _tmpDuplicateId;
        _tmpDuplicateId = _cursor.getInt(_cursorIndexOfDuplicateId);
        _item.duplicateId = _tmpDuplicateId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here happens even if a column lookup or read
      // throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public News getNews(String newsId) {
    final String _sql = "SELECT * FROM News WHERE id= ?";
    // One bind argument, for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; because id = NULL matches no row in SQL, getNews(null) returns null.
    if (newsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, newsId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfSummaryAuto = _cursor.getColumnIndexOrThrow("summaryAuto");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMobileUrl = _cursor.getColumnIndexOrThrow("mobileUrl");
      final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("siteName");
      final int _cursorIndexOfSiteSlug = _cursor.getColumnIndexOrThrow("siteSlug");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
      final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("publishDate");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfDuplicateId = _cursor.getColumnIndexOrThrow("duplicateId");
      final News _result;
      // Only the first row is mapped; with no matching row the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final News _tmpResult;
        _tmpResult = new News();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _tmpResult.id = _tmpId;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _tmpResult.title = _tmpTitle;
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        _tmpResult.summary = _tmpSummary;
        final String _tmpSummaryAuto;
        _tmpSummaryAuto = _cursor.getString(_cursorIndexOfSummaryAuto);
        _tmpResult.summaryAuto = _tmpSummaryAuto;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _tmpResult.url = _tmpUrl;
        final String _tmpMobileUrl;
        _tmpMobileUrl = _cursor.getString(_cursorIndexOfMobileUrl);
        _tmpResult.mobileUrl = _tmpMobileUrl;
        final String _tmpSiteName;
        _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        _tmpResult.siteName = _tmpSiteName;
        final String _tmpSiteSlug;
        _tmpSiteSlug = _cursor.getString(_cursorIndexOfSiteSlug);
        _tmpResult.siteSlug = _tmpSiteSlug;
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _tmpResult.language = _tmpLanguage;
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _tmpResult.authorName = _tmpAuthorName;
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        _tmpResult.publishDate = _tmpPublishDate;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _tmpResult.groupId = _tmpGroupId;
        final int _tmpDuplicateId;
        _tmpDuplicateId = _cursor.getInt(_cursorIndexOfDuplicateId);
        _tmpResult.duplicateId = _tmpDuplicateId;
        _result = _tmpResult;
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
