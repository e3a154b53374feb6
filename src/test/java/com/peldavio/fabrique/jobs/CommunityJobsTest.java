package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.fabrique.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The community jobs (issue 23) as a user runs them from the app's start: the home feed and its
 * tabs, the Fabs community, comments, designers and events, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class CommunityJobsTest {

    /** Scrolls the list to position and lets it lay out. */
    private static void scrollTo(RecyclerView list, int position) throws Exception {
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        AppRun.idle(300);
    }

    @Test
    public void theHomeFeedShowsCampaignsNewArrivalsTopicsAndGoodsAndOpensEach() throws Exception {
        Activity main = AppRun.startMain();
        RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        List<String> texts = AppRun.show(main, "c1-home");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> List.of("初秋上新", "你最喜欢的颜色", "设计师好礼抽奖").contains(t))); // the backend's campaigns, on the banner

        scrollTo(feed, 1);
        texts = AppRun.show(main, "c1-new-arrival");
        assertTrue(texts.toString(), texts.contains("本周上新") && texts.stream().filter(t -> t.startsWith("¥") || t.startsWith("￥")).count() > 1);
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(com.peldavio.featured.R.id.cl_top).performClick(); // the title bar
        AppRun.idle(1500);
        Activity arrivals = AppRun.next();
        List<String> arrivalTexts = AppRun.show(arrivals, "c1-new-arrival-page");
        assertTrue(arrivalTexts.toString(), arrivalTexts.stream().anyMatch(t -> t.endsWith(" 上新"))); // the backend's months
        arrivals.finish();

        scrollTo(feed, 2);
        texts = AppRun.show(main, "c1-topic");
        assertTrue(texts.toString(), texts.contains("三位设计师的新作")); // the topic's poster
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(com.peldavio.featured.R.id.iv_jump).performClick();
        AppRun.idle(1500);
        Activity topic = AppRun.next();
        AppRun.show(topic, "c1-topic-page");
        topic.finish();
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(com.peldavio.featured.R.id.iv_poster).performClick(); // its poster
        AppRun.idle(1500);
        Activity campaign = AppRun.next();
        texts = AppRun.show(campaign, "c1-campaign-page");
        assertTrue(texts.toString(), texts.toString().contains("初秋上新")); // the campaign that the topic names
        campaign.finish();

        scrollTo(feed, 3);
        texts = AppRun.show(main, "c1-guess");
        assertTrue(texts.toString(), texts.contains("猜你喜欢"));
    }

    /** The titles and texts of the posts that the backend holds from its start. */
    private static final List<String> POSTS = List.of("亚麻的第三个夏天", "一件针织衫的诞生", "通勤也可以有线条", "白衬衫的三种穿法",
            "真丝方巾怎么系", "风衣的肩线", "第一次买设计师的衣服", "尺码很准", "这件衬衫用了三年", "从纱线到成衣", "半裙配长风衣", "扎进去", "系在包上", "落肩半寸");

    /** Taps the home feed's tab that shows title. */
    private static void homeTab(Activity main, String title) throws Exception {
        ((View) AppRun.withText(main.getWindow().getDecorView(), title).getParent()).performClick();
        AppRun.idle(2000);
    }

    @Test
    public void theHomeTabsShowTheFabsCommunityTheEventsAndTheDesigners() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "Fabs");
        AppRun.show(main, "c2-fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        assertTrue(fabs.getAdapter().getItemCount() > 0);
        View tile = fabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_left_big);
        assertTrue(tile.isShown() && tile.getWidth() > 0);
        tile.performClick();
        AppRun.idle(1500);
        Activity post = AppRun.next();
        View linking = postWith(post, com.peldavio.fabs.R.id.recycler_goods);
        List<String> texts = AppRun.show(post, "c2-fabs-post");
        assertTrue(texts.toString(), AppRun.texts(linking).stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains))); // a post of the backend's
        ((RecyclerView) linking.findViewById(com.peldavio.fabs.R.id.recycler_goods)).getChildAt(0).performClick(); // the goods that it links
        AppRun.idle(2000);
        Activity goods = AppRun.next();
        texts = AppRun.show(goods, "c2-fabs-goods");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("亚麻宽松衬衫")));
        goods.finish();
        post.finish();

        homeTab(main, "活动");
        texts = AppRun.show(main, "c2-events");
        assertTrue(texts.toString(), texts.contains("进行中的活动")); // the backend's module
        scrollTo((RecyclerView) AppRun.withText(main.getWindow().getDecorView(), "进行中的活动").getParent().getParent(), 1);
        texts = AppRun.show(main, "c2-events-module");
        assertTrue(texts.toString(), texts.contains("你最喜欢的颜色")); // a campaign of the module

        homeTab(main, "设计师");
        texts = AppRun.show(main, "c2-designers");
        assertTrue(texts.toString(), texts.containsAll(List.of("合作设计师", "灵感"))); // the backend's modules
        ((View) AppRun.withText(main.getWindow().getDecorView(), "合作设计师").getParent()).performClick(); // its title bar
        AppRun.idle(1500);
        Activity cooperation = AppRun.next();
        AppRun.show(cooperation, "c2-cooperation");
        cooperation.finish();

        ((View) AppRun.withText(main.getWindow().getDecorView(), "灵感").getParent()).performClick(); // its title row
        AppRun.idle(1500);
        Activity inspiration = AppRun.next();
        texts = AppRun.show(inspiration, "c2-inspiration");
        assertTrue(texts.toString(), texts.contains("灵感") && texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains))); // the designers' posts
    }

    /** The first post on the post page that shows the view id (its topic, its goods), scrolled to the top. */
    private static View postWith(Activity post, int id) throws Exception {
        RecyclerView posts = post.findViewById(com.peldavio.fabs.R.id.recycler_view);
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            scrollTo(posts, i);
            RecyclerView.ViewHolder holder = posts.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(id) != null && holder.itemView.findViewById(id).isShown()) return holder.itemView;
        }
        throw new AssertionError("no post shows " + post.getResources().getResourceEntryName(id));
    }

    /** Opens the first post of the Fabs tab on main; returns the post's page. */
    private static Activity firstPost(Activity main) throws Exception {
        homeTab(main, "Fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        fabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_left_big).performClick();
        AppRun.idle(1500);
        return AppRun.next();
    }

    @Test
    public void aLoggedInUserCommentsOnAPost() throws Exception {
        Activity main = AppRun.login("13923000001");
        Activity post = firstPost(main);
        RecyclerView posts = post.findViewById(com.peldavio.fabs.R.id.recycler_view);
        View first = posts.findViewHolderForAdapterPosition(posts.getChildAdapterPosition(posts.getChildAt(0))).itemView;
        first.findViewById(com.peldavio.fabs.R.id.fabs_comment_view).performClick();
        AppRun.idle(1500);
        Activity comments = AppRun.next();
        AppRun.show(comments, "c3-comments-empty");

        comments.findViewById(com.peldavio.comment.R.id.tv_send).performClick(); // nothing typed
        AppRun.idle(1000);
        assertEquals("评论不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) comments.findViewById(com.peldavio.comment.R.id.et_input)).setText("好看，想要同款");
        comments.findViewById(com.peldavio.comment.R.id.tv_send).performClick();
        AppRun.idle(1500);
        AppRun.show(comments, "c3-comments");
        List<String> texts = AppRun.texts(comments.findViewById(com.peldavio.comment.R.id.rv_comments));
        assertTrue(texts.toString(), texts.contains("好看，想要同款")); // the list shows the new comment

        View like = ((ViewGroup) comments.findViewById(com.peldavio.comment.R.id.like_view)).getChildAt(0); // its heart and count
        like.performClick();
        AppRun.idle(1500);
        TextView likes = like.findViewById(com.peldavio.comment.R.id.tv_number);
        assertTrue(likes.isShown());
        assertEquals("1", likes.getText().toString());
    }

    @Test
    public void aGuestOpensAPostsTopicAndSharesIt() throws Exception {
        Activity post = firstPost(AppRun.startMain());
        postWith(post, com.peldavio.fabs.R.id.cl_talk).findViewById(com.peldavio.fabs.R.id.cl_talk).performClick(); // a post's topic
        AppRun.idle(1500);
        Activity topic = AppRun.next();
        AppRun.show(topic, "c6-topic");
        RecyclerView talks = topic.findViewById(com.peldavio.fabs.R.id.recycler_view);
        for (int i = 1; i <= 2; i++) { // the topic's posts, below its head
            scrollTo(talks, i);
            List<String> texts = AppRun.texts(talks.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains)));
        }
        AppRun.show(topic, "c6-topic-2");

        topic.findViewById(com.peldavio.fabs.R.id.iv_share).performClick(); // WeChat is not installed: nothing is shared
        AppRun.idle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("分享成功"));
        assertTrue(!topic.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void aLoggedInUserFollowsADesignerFromTheDesignersHome() throws Exception {
        Activity main = AppRun.login("13923000002");
        homeTab(main, "设计师");
        RecyclerView designers = (RecyclerView) AppRun.withText(main.getWindow().getDecorView(), "合作设计师").getParent().getParent().getParent();
        scrollTo(designers, designers.getAdapter().getItemCount() - 1);
        View dynamic = null;
        for (int i = 0; i < designers.getChildCount() && dynamic == null; i++) {
            dynamic = designers.getChildAt(i).findViewById(com.peldavio.designer.R.id.designer_follow_btn);
        }
        AppRun.show(main, "c4-designer-dynamic");
        dynamic.performClick();
        AppRun.idle(1500);
        List<String> texts = AppRun.show(main, "c4-followed");
        assertTrue(texts.toString(), texts.contains("已关注") || texts.contains("互相关注"));
    }

    /** The phone's gallery (MediaStore's pictures): the pictures that the user has taken, as files. */
    public static class Gallery extends ContentProvider {
        static final List<File> PICTURES = new CopyOnWriteArrayList<>();
        static final List<int[]> SIZES = new CopyOnWriteArrayList<>();

        /** Takes a picture of width x height in one colour into the gallery. */
        static void take(int width, int height, int color) throws Exception {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + (PICTURES.size() + 1) + ".png");
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PICTURES.add(file);
            SIZES.add(new int[] {width, height});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (!uri.getPath().contains("/images/")) return rows;
            for (int i = 0; i < PICTURES.size(); i++) {
                File file = PICTURES.get(i);
                int[] size = SIZES.get(i);
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    row[k] = switch (projection[k]) {
                        case MediaStore.MediaColumns._ID -> i + 1;
                        case MediaStore.MediaColumns.DISPLAY_NAME -> file.getName();
                        case MediaStore.MediaColumns.DATA -> file.getPath();
                        case MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000 + i;
                        case MediaStore.MediaColumns.WIDTH -> size[0];
                        case MediaStore.MediaColumns.HEIGHT -> size[1];
                        case MediaStore.MediaColumns.SIZE -> file.length();
                        case MediaStore.MediaColumns.MIME_TYPE -> "image/png";
                        default -> 0;
                    };
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(PICTURES.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The system's job scheduler, which keeps the work that the app enqueued so that the test can run it as the system does. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobSystem extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> WORK = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.add(work.getIntent());
            return super.enqueue(job, work);
        }

        /** Runs the work enqueued so far in the services it names, as the system does. */
        static void runWork() throws Exception {
            for (Intent work : WORK) {
                WORK.remove(work);
                Object service = Robolectric.buildService(Class.forName(work.getComponent().getClassName()).asSubclass(android.app.Service.class), work)
                        .create().get();
                ((com.peldavio.oss.UploadJobIntentService) service).onHandleWork(work);
            }
        }
    }

    /** The first list under root. */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView list) return list;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows text: its parent, which takes the tap. */
    private static void tapText(Activity activity, String text) {
        ((View) AppRun.withText(activity.getWindow().getDecorView(), text).getParent()).performClick();
    }

    @Test
    @Config(shadows = JobSystem.class)
    public void aLoggedInUserPublishesAPostWithTwoPhotosFromTheFabsTab() throws Exception {
        Gallery.PICTURES.clear();
        Gallery.SIZES.clear();
        Gallery.take(600, 800, Color.rgb(200, 120, 90));
        Gallery.take(800, 600, Color.rgb(60, 90, 160));
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Activity main = AppRun.login("13923000003");
        homeTab(main, "Fabs");
        main.findViewById(com.peldavio.fabs.R.id.iv_publish).performClick();
        AppRun.idle(1500);
        Activity add = AppRun.next();
        AppRun.show(add, "c5-publish-empty");

        tapText(add, "发布"); // no photo yet
        AppRun.idle(1000);
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = add.findViewById(com.peldavio.fabs.R.id.recycler_view);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_album).performClick(); // the add tile
        AppRun.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES"); // the user allows the album
        Activity album = AppRun.next();
        AppRun.idle(1500);
        RecyclerView grid = findList(album.getWindow().getDecorView());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the camera tile first, then the pictures
        AppRun.idle(300);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.idle(300);
        AppRun.show(album, "c5-album");
        AppRun.withText(album.getWindow().getDecorView(), "完成(2/9)").performClick();
        AppRun.idle(300);
        shadowOf(add).receiveResult(new Intent(add, com.peldavio.easyphotos.ui.EasyPhotosActivity.class),
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppRun.idle(1000);
        ((TextView) add.findViewById(com.peldavio.fabs.R.id.et_content)).setText("周末去看展，穿了新买的亚麻衬衫");
        AppRun.idle(300);
        AppRun.show(add, "c5-publish-filled");
        assertEquals(3, photos.getAdapter().getItemCount()); // two photos and the add tile

        tapText(add, "发布");
        AppRun.idle(3000);
        assertTrue(add.isFinishing());
        JobSystem.runWork(); // the upload service: the photos to their signed addresses, then the post
        AppRun.idle(5000);

        main.finish(); // the Fabs tab keeps its pages on a pull; a new start lists the new post first
        AppRun.start(com.peldavio.fabrique.splash.SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), com.peldavio.fabrique.splash.SplashActivity.class));
        AppRun.idle(6000);
        main = AppRun.next();
        homeTab(main, "Fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        fabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_left_big).performClick();
        AppRun.idle(1500);
        Activity post = AppRun.next();
        List<String> texts = AppRun.show(post, "c5-published");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("周末去看展，穿了新买的亚麻衬衫")));
    }
}
