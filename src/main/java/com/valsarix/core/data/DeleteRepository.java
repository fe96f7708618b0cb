/*
 * Adds no members; only reuses what BaseRepository provides.
 */
package com.valsarix.core.data;

import com.valsarix.base.BaseRepository;

public class DeleteRepository extends BaseRepository {
}
