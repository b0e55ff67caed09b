package binding;

/**
 * Data-binding variable ids, shared by every module's bindings and the adapters that set them.
 * The ids are those of the app's DataBinderMapperImpl (InnerBrLookup: the index of a name is its id).
 * The other fields are the names the binding classes and adapters read for those same variables;
 * each stands for the id of the variable it binds, so setVariable(id, value) reaches the binding's setter.
 */
public class BR {
  public static final int _all = 0;
  public static final int botLineVisible = 1;
  public static final int botVisibility = 2;
  public static final int bot_sel = 3;
  public static final int endIconVisible = 4;
  public static final int hasData = 5;
  public static final int has_data = 6;
  public static final int has_selected = 7;
  public static final int hase_data = 8;
  public static final int isBind = 9;
  public static final int isBtnEnable = 10;
  public static final int isClick = 11;
  public static final int isEnable = 12;
  public static final int isMine = 13;
  public static final int isNext = 14;
  public static final int isPreview = 15;
  public static final int isReal = 16;
  public static final int isSelf = 17;
  public static final int is_all_wheat = 18;
  public static final int is_choose_num = 19;
  public static final int is_click = 20;
  public static final int is_edit = 21;
  public static final int is_next = 22;
  public static final int is_scan = 23;
  public static final int is_vip = 24;
  public static final int is_wheat_mode = 25;
  public static final int item = 26;
  public static final int itemLevel = 27;
  public static final int search_mode = 28;
  public static final int selected_mode = 29;
  public static final int showHintBg = 30;
  public static final int showHintTip = 31;
  public static final int showProgress = 32;
  public static final int show_coin = 33;
  public static final int text = 34;
  public static final int vip_expiration_time = 35;
  public static final int visitorCount = 36;

  // The row object of a list item: adapters set it under these names, the item bindings read it as item/dto.
  public static final int bean = item;
  public static final int dto = item;
  public static final int row = item;
  public static final int dataVariable = item;
  public static final int seat = item;
  public static final int grade = item;
  public static final int g = item;

  // The level shown beside an item.
  public static final int level = itemLevel;
  public static final int levelDto = itemLevel;

  // Flags of the family screens.
  public static final int isEmpty = hasData;
  public static final int selectMode = search_mode;
  public static final int selected = selected_mode;
  public static final int editMode = isMine;
  public static final int selfMode = isSelf;
  public static final int personVerified = isReal;
  public static final int nameVerified = isNext;
  public static final int submitEnabled = isEnable;

  // Flags of the gift and withdraw pop-ups.
  public static final int newAccount = is_next;
  public static final int buttonEnabled = is_click;
  public static final int showDetail = is_next;
  public static final int expanded = is_choose_num;
  public static final int hasAvatar = bot_sel;
  public static final int atVisible = bot_sel;
  public static final int hintVisible = is_choose_num;
  public static final int teamVisible = is_wheat_mode;
  public static final int allWheatSelected = is_all_wheat;

  // Flags of the music screens.
  public static final int playing = showProgress;
  public static final int looping = is_edit;
  public static final int shuffleEnabled = has_selected;
  public static final int c = is_scan;
  public static final int f = has_data;
  public static final int d = hase_data;

  protected BR() {
  }
}
