/*
 * Declares the Room data-access contract for the Topic table: fetch every row, look up one row by
 * id, insert one or more rows, and delete one row.
 */
package com.mivira.readhub.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.mivira.readhub.model.Topic;

import java.util.List;

@Dao
public interface TopicDao {

    @Query("SELECT * FROM Topic")
    List<Topic> getAllTopic();

    @Query("SELECT * FROM Topic WHERE id= :topicId")
    Topic getTopic(String topicId);

    @Insert
    void insertTopic(Topic... topic);

    @Delete
    void deleteTopic(Topic topic);
}
