/*
 * Shows a searchable, alphabetically indexed list of countries and hands the chosen one back to
 * the caller. initData asks the presenter to load countries, and the presenter delivers them
 * through showCountryList. setCountries then wraps and sorts them into countryList and the
 * adapter. Typing in the search field filters that stored list, and focus or text changes toggle
 * the search hint. Tapping a row stores the country in a routed service if one is found, returns
 * it in the result intent and closes the screen.
 */
package app.login2;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import country.select.CountrySelectAdapter;

import cn.com.cynoro.arouter.callback.CountryInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity;
import cn.com.cynoro.ui.login.R;
import cn.com.cynoro.ui.login.databinding.ActivityCountrySelectBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import core.AopAdvice;
import core.CountrySelectContract;
import core.CountrySelectPresenter;
import app.core.ArouterHelper;
import app.core.AopMethodInfo;
import app.core.CollectionSizes;
import core.Checks;
import core.KeyResolver;
import core.ListSorter;
import app.core.NonNull2;
import core.Nullable2;
import app.core.SimpleTextWatcher;
import core.SourceMap;
import core.StringExt;
import core.StringUtils;
import app.core.KeepAnnotation2;
import app.core.CollectionUtils;
import app.core.DensityUtils;
import app.core.TargetHolder;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * The router can open this screen by the path below. The screen is both the MVP view and the owner
 * of the list adapter.
 */
@Route(
   name = "",
   path = "/cynoRoLogin/CountrySelectActivity"
)
@SourceMap("")
public final class CountrySelectActivity extends BaseMVPActivity<CountrySelectContract.View, CountrySelectContract.Presenter, ActivityCountrySelectBinding> implements CountrySelectContract.View {
   /**
    * Shared by every instance; it holds the click-interception info, which initView$lambda$0
    * builds on the first title-bar click.
    */
   public static final TargetHolder aopHolder = new TargetHolder();
   public CountrySelectAdapter adapter;
   /**
    * Full sorted list from the last load. Filtering reads from it and never replaces it, so
    * clearing the query can restore every row.
    */
   @NonNull2
   public List<CountryInfoWithPinyin> countryList;

   /**
    * Starts with an empty list, so a search typed before data arrives simply yields no rows.
    */
   public CountrySelectActivity() {
      this.countryList = new ArrayList<>();
   }

   public static final void onSearchFocusChanged(CountrySelectActivity activity, View view, boolean hasFocus) {
      activity.updateClearButtonVisibility();
   }

   /**
    * Position indexes the adapter's current data, which is the filtered list while a query is
    * active, not countryList. The result uses code -1 (RESULT_OK) with the CountryInfo as an
    * extra, and the screen finishes straight away. The service call is skipped when the routed
    * object is not an ICynoRoService.
    */
   public static final void onItemClick(CountrySelectActivity activity, BaseQuickAdapter adapter, View view, int position) {
      Checks.checkNotNullParameter(adapter, KeyResolver.resolve("", ""));
      Checks.checkNotNullParameter(view, KeyResolver.resolve("", ""));
      CountryInfoWithPinyin country = (CountryInfoWithPinyin) activity.getAdapter().getData().get(position);
      Object target = ArouterHelper.Companion.getInstance().navigateToObject(activity, KeyResolver.resolve("", ""));
      ICynoRoService service = target instanceof ICynoRoService ? (ICynoRoService) target : null;
      if (service != null) {
         service.setCountryInfo(country);
      }

      Intent intent = new Intent();
      intent.putExtra(KeyResolver.resolve("", ""), country.getCountryInfo());
      activity.setResult(-1, intent);
      activity.finish();
   }

   /**
    * Null input empties the adapter but leaves countryList as it was. Otherwise each CountryInfo
    * is paired with its region string as the sort key.
    */
   private final void setCountries(List<CountryInfo> countries) {
      if (countries == null) {
         this.getAdapter().setList(null);
      } else {
         Iterable<CountryInfo> iterable = countries;
         Collection<CountryInfoWithPinyin> destination = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

         for (CountryInfo it : iterable) {
            String pinyin = StringUtils.nullToEmpty(it.getCountryRegion(), "");
            Checks.checkNotNullExpressionValue(pinyin, KeyResolver.resolve("", ""));
            destination.add(new CountryInfoWithPinyin(it, pinyin));
         }

         List<CountryInfoWithPinyin> list = CollectionUtils.toList(destination);
         ListSorter.sortWith(list, (lhs, rhs) -> comparePinyin(lhs, rhs));
         // Kept before being shown, so that filterCountries can fall back to this exact sorted
         // list.
         this.countryList = list;
         this.getAdapter().setList((Collection) list);
      }

   }

   /**
    * A null item or null key counts as the empty string, so it sorts first. String.compareTo is
    * ordinal, so uppercase sorts before lowercase: "Zambia" (Z = 90) comes before "albania" (a =
    * 97).
    */
   public static final int comparePinyin(CountryInfoWithPinyin lhs, CountryInfoWithPinyin rhs) {
      String left = lhs != null ? lhs.getPinyin() : null;
      if (left == null) {
         left = "";
      }

      String right = rhs != null ? rhs.getPinyin() : null;
      if (right == null) {
         right = "";
      }

      return left.compareTo(right);
   }

   // Original title bar click body: closes the screen.
   @KeepAnnotation2(
      keepName = ""
   )
   public static final void initView$lambda$0$$b6e432bcf6ad0ee94bf0989497a5cfe0$$AndroidAOP(CountrySelectActivity activity, View view) {
      // Reached only through the interceptor set up in initView$lambda$0.
      activity.finish();
   }

   public static final void onSearchQueryChanged(CountrySelectActivity activity, String query) {
      activity.filterCountries(query);
   }

   public static final void onSearchTextChangedForClear(CountrySelectActivity activity) {
      activity.updateClearButtonVisibility();
   }

   /**
    * Called by the presenter through the contract view interface. Visibility 0 makes the list
    * visible once data is set.
    */
   @Override
   public void showCountryList(@Nullable2 List<CountryInfo> countries) {
      this.setCountries(countries);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setVisibility(0);
   }

   @Override
   @NonNull2
   public CountrySelectPresenter createPresenter() {
      return new CountrySelectPresenter();
   }

   /**
    * A query that trims to empty, for example "  ", restores the whole countryList. Otherwise a
    * row is kept when its region starts with the untrimmed query, with true passed to
    * StringExt.startsWith. Rows whose region is null are dropped.
    */
   public final void filterCountries(String query) {
      if (TextUtils.isEmpty(StringExt.trim(query).toString())) {
         List<CountryInfoWithPinyin> filteredList = this.countryList;
         this.getAdapter().setList((Collection) filteredList);
      } else {
         Collection<CountryInfoWithPinyin> destination = new ArrayList<>();

         for (CountryInfoWithPinyin it : this.countryList) {
            String region = it.getCountryInfo().getCountryRegion();
            if (region != null ? StringExt.startsWith(region, query, true) : false) {
               destination.add(it);
            }
         }

         List filteredList = CollectionUtils.toList(destination);
         this.getAdapter().setNewInstance(filteredList);
      }

   }

   /**
    * The adapter exists only after initView calls setAdapter. Any call made before that reaches
    * the uninitialized-property check.
    */
   @NonNull2
   public final CountrySelectAdapter getAdapter() {
      CountrySelectAdapter current = this.adapter;
      if (current == null) {
         Checks.throwUninitializedPropertyAccessException(KeyResolver.resolve("", ""));
      }

      return current;
   }

   /**
    * Must run after the layout manager is attached in initView, because requireNonNull fails on a
    * missing layout manager. The final scroll puts the list back at its first row.
    */
   public final void setupIndexBar() {
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexTextSize(12);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarColor(KeyResolver.resolve("", ""));
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarCornerRadius(0);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarTransparentValue(0.4F);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setPreviewPadding(0);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarTextColor(KeyResolver.resolve("", ""));
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setPreviewTextSize(60);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setPreviewColor(KeyResolver.resolve("", ""));
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setPreviewTextColor(KeyResolver.resolve("", ""));
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setPreviewTransparentValue(0.6F);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarVisibility(true);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarStrokeVisibility(false);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexbarHighLightTextColor(KeyResolver.resolve("", ""));
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setIndexBarHighLightTextVisibility(true);
      RecyclerView.LayoutManager layoutManager = ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.getLayoutManager();
      Objects.requireNonNull(layoutManager);
      layoutManager.scrollToPosition(0);
   }

   public final void setAdapter(@NonNull2 CountrySelectAdapter adapter) {
      Checks.checkNotNullParameter(adapter, KeyResolver.resolve("", ""));
      this.adapter = adapter;
   }

   /**
    * The hint is hidden (8, GONE) while the field has focus or holds text. It is shown (0,
    * VISIBLE) only when the field is unfocused and empty.
    */
   public final void updateClearButtonVisibility() {
      ((ActivityCountrySelectBinding)this.getBinding()).tvSelectCountrySearchHint.setVisibility(((ActivityCountrySelectBinding)this.getBinding()).etSelectCountrySearch.hasFocus() || !TextUtils.isEmpty(((ActivityCountrySelectBinding)this.getBinding()).etSelectCountrySearch.getText()) ? 8 : 0);
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_country_select;
   }

   @Override
   public void initData() {
      // The base setup runs first, then the presenter starts loading. The result comes back later
      // through showCountryList.
      super.initData();
      this.getPresenter().loadCountries();
   }

   @Override
   public void initStatusBar() {
      super.initStatusBar();
      // The window flags are changed before the status bar colour is set. Both the colour and the
      // system UI visibility are applied only on API 23+, where Context.getColor(int) exists.
      this.getWindow().clearFlags(67108864);
      this.getWindow().addFlags(Integer.MIN_VALUE);
      if (Build.VERSION.SDK_INT >= 23) {
         this.getWindow().setStatusBarColor(this.getColor(R.color.white));
         this.getWindow().getDecorView().setSystemUiVisibility(8192);
      }

   }

   /**
    * Order matters. The layout manager must exist before setupIndexBar, and setAdapter must
    * precede every getAdapter call, including the item click listener.
    */
   @Override
   public void initView() {
      ((ActivityCountrySelectBinding)this.getBinding()).selectCountryTitleBar.setOnLeftIconClickListener(view -> initView$lambda$0(this, view));
      ((ActivityCountrySelectBinding)this.getBinding()).etSelectCountrySearch.setOuterFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(this, view, hasFocus));
      ((ActivityCountrySelectBinding)this.getBinding()).etSelectCountrySearch.addTextChangedListener(new SimpleTextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // The hint is updated before filtering, on every text change.
            CountrySelectActivity.onSearchTextChangedForClear(CountrySelectActivity.this);
            CountrySelectActivity.onSearchQueryChanged(CountrySelectActivity.this, String.valueOf(s));
         }
      });
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setLayoutManager(layoutManager);
      this.setAdapter(new CountrySelectAdapter());
      ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry.setAdapter(this.getAdapter());
      this.setupIndexBar();
      this.getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
      RecyclerViewDivider divider = RecyclerViewDivider.with(this)
            .color(ContextCompat.getColor(this, R.color.login_divider)).inset(DensityUtils.dpToPx(16.0F), 0)
            .build();
      IndexFastScrollRecyclerView recyclerView = ((ActivityCountrySelectBinding)this.getBinding()).rvSelectCountry;
      Checks.checkNotNullExpressionValue(recyclerView, KeyResolver.resolve("", ""));
      divider.addTo(recyclerView);
   }

   @Override
   public void showError(@NonNull2 String message) {
      Checks.checkNotNullParameter(message, KeyResolver.resolve("", ""));
      this.showToast(this, message);
   }

   // Routes the title bar click through the OnClickAop interceptor; the method info is built once.
   @KeepAnnotation2(
      keepName = "initView$lambda$0"
   )
   private static final void initView$lambda$0(CountrySelectActivity activity, View view) {
      // Double-checked locking makes sure the method info is built only once, even if several
      // threads reach this path. Later clicks reuse the cached target.
      try {
         TargetHolder holder = aopHolder;
         if (holder.getTarget() == null) {
            synchronized (holder) {
               if (holder.getTarget() == null) {
                  AopMethodInfo info = new AopMethodInfo("", CountrySelectActivity.class, "initView$lambda$0", "", true, (Object)null);
                  info.setAnnotations(new String[]{"cn.com.cynoro.tracker.OnClickAop"});
                  info.setParameterTypes(new Class[]{CountrySelectActivity.class, View.class});
                  info.setParameterNames(new String[]{"", ""});
                  info.setReturnType(Void.TYPE);
                  info.setInvoker(new AopAdvice(), false);
                  holder.setTarget(info);
               }
            }
         }

         // Hands the original arguments to the cached target. Any throwable it raises is passed
         // through rethrow$.
         holder.getTarget().proceed(new Object[]{activity, view}, null);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, so checked throwables escape without
    * being declared or wrapped. The method never returns normally, and the caller's throw only
    * satisfies the compiler.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
