/*
 * Repository for the image screens, adding nothing beyond BaseRepository.
 */
package com.valsarix.image;

import com.valsarix.base.BaseRepository;

public class ImageRepository extends BaseRepository {

    public ImageRepository() {
        super();
    }
}
