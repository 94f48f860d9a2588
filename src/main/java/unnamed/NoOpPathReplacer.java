/*
 * Implements ARouter's path replacement by returning every path string and Uri unchanged; init
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.service.PathReplaceService;

public class NoOpPathReplacer implements PathReplaceService {


  @Override
  public String forString(String path) {
    return path;
  }

  @Override
  public Uri forUri(Uri uri) {
    return uri;
  }

  @Override
  public void init(Context context) {

  }
}
