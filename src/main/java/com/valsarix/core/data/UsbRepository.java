/*
 * Declares a repository that adds nothing to BaseRepository.
 */
package com.valsarix.core.data;

import com.valsarix.base.BaseRepository;

public class UsbRepository extends BaseRepository {
}
