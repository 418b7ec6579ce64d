/*
 * Translates between layout resource ids, root-view tags and binding objects for fifteen layouts.
 * The single-view getDataBinder switches on a layout id, checks that the root view's tag equals
 * the string expected for that layout, and only then wraps the view in the matching binding class.
 * getLayoutId maps the same tag strings the other way, from tag back to layout id.
 * convertBrIdToString reads a name by index from the static table in InnerBrLookup. No instance
 * state is kept, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.lorvotro.databinding.ActivityLandingBinding;
import com.lorvotro.databinding.ActivityLessonDetailBinding;
import com.lorvotro.databinding.ActivityMainBinding;
import com.lorvotro.databinding.ActivityPdfViewBinding;
import com.lorvotro.databinding.ActivityPlayerBinding;
import com.lorvotro.databinding.ActivityPodcastDetailBinding;
import com.lorvotro.databinding.FragmentCourseDisabledBinding;
import com.lorvotro.databinding.FragmentLessonListBinding;
import com.lorvotro.databinding.FragmentLoginBinding;
import com.lorvotro.databinding.FragmentMoreBinding;
import com.lorvotro.databinding.FragmentPodcastListBinding;
import com.lorvotro.databinding.ListItemDownloadBinding;
import com.lorvotro.databinding.ListItemLessonBinding;
import com.lorvotro.databinding.ListItemLinkBinding;
import com.lorvotro.databinding.ListItemPodcastBinding;
import com.lorvotro.R;

/**
 * Each tag string in getLayoutId matches the one checked in the corresponding case of
 * getDataBinder, so a layout id read from a view's tag leads back to a binding for that view.
 * Supporting another layout means extending both switches and the imports together.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is checked before the binding is constructed, so a view inflated from a different
    // layout fails at once instead of being wrapped in the wrong binding class.
    switch(layoutId) {
      case  R.layout.activity_landing: {
        final Object tag = view.getTag();
        // A missing tag throws a RuntimeException, and a wrong tag throws an
        // IllegalArgumentException naming the layout and the received value. For example, a view
        // tagged "layout/activity_main_0" passed with R.layout.activity_landing passes the null
        // check and hits the second throw.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal rather than on the tag. A tag object that is not a
        // String therefore just fails the comparison and reaches the IllegalArgumentException,
        // without a cast error.
        if (!"layout/activity_landing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        return new ActivityLandingBinding(bindingComponent, view);
      }
      case  R.layout.activity_lesson_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_lesson_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_lesson_detail is invalid. Received: " + tag);
        }
        return new ActivityLessonDetailBinding(bindingComponent, view);
      }
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBinding(bindingComponent, view);
      }
      case  R.layout.activity_pdf_view: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_pdf_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        return new ActivityPdfViewBinding(bindingComponent, view);
      }
      case  R.layout.activity_player: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        return new ActivityPlayerBinding(bindingComponent, view);
      }
      case  R.layout.activity_podcast_detail: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_podcast_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_podcast_detail is invalid. Received: " + tag);
        }
        return new ActivityPodcastDetailBinding(bindingComponent, view);
      }
      case  R.layout.fragment_course_disabled: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_course_disabled_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_course_disabled is invalid. Received: " + tag);
        }
        return new FragmentCourseDisabledBinding(bindingComponent, view);
      }
      case  R.layout.fragment_lesson_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_lesson_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_lesson_list is invalid. Received: " + tag);
        }
        return new FragmentLessonListBinding(bindingComponent, view);
      }
      case  R.layout.fragment_login: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        return new FragmentLoginBinding(bindingComponent, view);
      }
      case  R.layout.fragment_more: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        return new FragmentMoreBinding(bindingComponent, view);
      }
      case  R.layout.fragment_podcast_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_podcast_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_podcast_list is invalid. Received: " + tag);
        }
        return new FragmentPodcastListBinding(bindingComponent, view);
      }
      case  R.layout.list_item_download: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/list_item_download_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_download is invalid. Received: " + tag);
        }
        return new ListItemDownloadBinding(bindingComponent, view);
      }
      case  R.layout.list_item_lesson: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/list_item_lesson_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_lesson is invalid. Received: " + tag);
        }
        return new ListItemLessonBinding(bindingComponent, view);
      }
      case  R.layout.list_item_link: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/list_item_link_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_link is invalid. Received: " + tag);
        }
        return new ListItemLinkBinding(bindingComponent, view);
      }
      case  R.layout.list_item_podcast: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/list_item_podcast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_podcast is invalid. Received: " + tag);
        }
        return new ListItemPodcastBinding(bindingComponent, view);
      }
    }
    // Layout ids outside the fifteen cases fall through to null rather than throwing. Callers must
    // treat null as meaning the layout is not known here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the switch is reached, because switching on a null String would
    // throw a NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/activity_pdf_view_0":
        return R.layout.activity_pdf_view;
      case "layout/list_item_lesson_0":
        return R.layout.list_item_lesson;
      case "layout/activity_landing_0":
        return R.layout.activity_landing;
      case "layout/list_item_download_0":
        return R.layout.list_item_download;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_more_0":
        return R.layout.fragment_more;
      case "layout/list_item_link_0":
        return R.layout.list_item_link;
      case "layout/fragment_podcast_list_0":
        return R.layout.fragment_podcast_list;
      case "layout/fragment_course_disabled_0":
        return R.layout.fragment_course_disabled;
      case "layout/activity_podcast_detail_0":
        return R.layout.activity_podcast_detail;
      case "layout/activity_lesson_detail_0":
        return R.layout.activity_lesson_detail;
      case "layout/fragment_lesson_list_0":
        return R.layout.fragment_lesson_list;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/list_item_podcast_0":
        return R.layout.list_item_podcast;
      case "layout/activity_player_0":
        return R.layout.activity_player;
    }
    // 0 is returned for any tag not listed, including a listed layout name with another suffix
    // such as "_1". This is the same result as for a null tag, so callers cannot tell the two
    // cases apart.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check keeps the lookup inside the fifteen-entry table. Ids 0 through 14 map to
    // names, for example 3 gives "download". An id of -1 or 15 returns null instead of throwing an
    // ArrayIndexOutOfBoundsException.
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[localId];
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every layout id, so no layout is resolved through the multi-view path in
    // this mapper.
    return null;
  }

  /**
   * A name's position in the array is the id that convertBrIdToString accepts for it. Reordering
   * or inserting entries therefore changes which name each existing id returns.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all",
      "clickListener",
      "desc",
      "download",
      "downloadProgress",
      "fileTypeDrawable",
      "inProgress",
      "lesson",
      "link",
      "podcast",
      "showKnownSizeProgressBar",
      "showProgress",
      "showUnknownSizeProgressBar",
      "status",
      "viewState"    };
  }
}
