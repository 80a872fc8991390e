/*
 * Exposes one accessor that returns a SubjectLiveData carrying ProvinceScenicListVO values to
 * whoever observes it.
 */
package com.dorralin.streetview.activity.scenic.viewmodel;

import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO;
import com.dorralin.streetview.livedata.SubjectLiveData;

public interface ScenicLiveData {

    SubjectLiveData<ProvinceScenicListVO> onProvinceScenicListChanged();
}
