/*
 * Wraps the list of items that list responses carry under data.
 */
package com.mivira.readhub.model;

import java.util.List;

public class ApiData<T> {
  public List<T> data;
}
