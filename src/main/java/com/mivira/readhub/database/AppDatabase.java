/*
 * Opens the favorites database once per process and hands out its DAOs to the screens.
 */
package com.mivira.readhub.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.mivira.readhub.database.dao.NewsDao;
import com.mivira.readhub.database.dao.TopicDao;
import com.mivira.readhub.model.News;
import com.mivira.readhub.model.Topic;

/**
 * The favorites. The app opens it once; Room finds AppDatabase_Impl beside this class.
 */
@Database(entities = {Topic.class, News.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

  private static AppDatabase sInstance;

  public abstract TopicDao topicDao();

  public abstract NewsDao newsDao();

  // Synchronized so two first callers can't build two instances; the application context keeps the
  // database from holding on to an activity.
  public static synchronized AppDatabase getInstance(Context context) {
    if (sInstance == null) {
      // Room refuses queries on the main thread by default, so callers run DAO calls as background
      // work.
      sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "readhub.db").build();
    }
    return sInstance;
  }
}
