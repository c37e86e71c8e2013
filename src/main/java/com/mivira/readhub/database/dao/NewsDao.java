/*
 * Declares the Room data-access contract for the News table: fetch every row, look up one row by
 * id, insert one or more rows, and delete one row.
 */
package com.mivira.readhub.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.mivira.readhub.model.News;

import java.util.List;

@Dao
public interface NewsDao {

    @Query("SELECT * FROM News")
    List<News> getAllNews();

    @Query("SELECT * FROM News WHERE id= :newsId")
    News getNews(String newsId);

    @Insert
    void insertNews(News... news);

    @Delete
    void deleteNews(News news);
}
