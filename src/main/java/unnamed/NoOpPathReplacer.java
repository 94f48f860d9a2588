package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.PathReplaceService;

public class NoOpPathReplacer implements PathReplaceService {


  @Override
  public String forString(String path) {
    return path;
  }

  @Override
  public void init(Context context) {

  }
}
