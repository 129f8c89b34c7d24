package io.github.obsazo.raptormark;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int purple_200 = 0x7f05004c;

    public static int purple_500 = 0x7f05004d;

    public static int purple_700 = 0x7f05004e;

    public static int teal_200 = 0x7f05005b;

    public static int teal_700 = 0x7f05005c;

    public static int white = 0x7f050061;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_auto_graph_24 = 0x7f070058;

    public static int ic_benchmark_tab = 0x7f070059;

    public static int ic_history_tab = 0x7f070060;

    public static int ic_setting_tab = 0x7f070061;

    public static int ic_start_button = 0x7f070062;

    public static int ic_stop_button = 0x7f070063;
  }

  public static final class layout {
    private layout() {}

    public static int list_item_setting_info = 0x7f0b0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0c0000;

    public static int ic_launcher_round = 0x7f0c0001;
  }

  public static final class string {
    private string() {}

    public static int about_author_email = 0x7f0d001b;

    public static int about_author_name = 0x7f0d001c;

    public static int about_author_text = 0x7f0d001d;

    public static int about_author_weibo = 0x7f0d001e;

    public static int about_author_weibo_uid = 0x7f0d001f;

    public static int about_desc = 0x7f0d0020;

    public static int about_script_name = 0x7f0d0021;

    public static int about_script_text = 0x7f0d0022;

    public static int about_title = 0x7f0d0023;

    public static int about_version_text = 0x7f0d0024;

    public static int app_name = 0x7f0d0026;

    public static int app_perf_title = 0x7f0d0027;

    public static int apply_button_content = 0x7f0d0028;

    public static int avg_of_lat_test_result_format = 0x7f0d0029;

    public static int benchmark_page_title = 0x7f0d002a;

    public static int calculated_scores_result_format = 0x7f0d002b;

    public static int contributors_dialog_title = 0x7f0d0035;

    public static int dismiss_button_content = 0x7f0d0038;

    public static int engine_config_desc = 0x7f0d003a;

    public static int engine_config_title = 0x7f0d003b;

    public static int history_page_title = 0x7f0d003c;

    public static int io_depth_desc = 0x7f0d003f;

    public static int io_depth_title = 0x7f0d0040;

    public static int io_size_desc = 0x7f0d0041;

    public static int io_size_title = 0x7f0d0042;

    public static int num_threads_desc = 0x7f0d007d;

    public static int num_threads_title = 0x7f0d007e;

    public static int rand_4n_lat_title = 0x7f0d0081;

    public static int rand_block_size_desc = 0x7f0d0082;

    public static int rand_block_size_title = 0x7f0d0083;

    public static int rand_rd_test_title = 0x7f0d0084;

    public static int rand_wr_test_title = 0x7f0d0085;

    public static int runtime_limit_desc = 0x7f0d0088;

    public static int runtime_limit_title = 0x7f0d0089;

    public static int seq_block_size_desc = 0x7f0d008c;

    public static int seq_block_size_title = 0x7f0d008d;

    public static int seq_rd_test_title = 0x7f0d008e;

    public static int seq_wr_test_title = 0x7f0d008f;

    public static int setting_page_title = 0x7f0d0090;

    public static int sort_by_date = 0x7f0d0091;

    public static int sort_by_score = 0x7f0d0092;

    public static int start_button_desc = 0x7f0d0093;

    public static int start_button_label = 0x7f0d0094;

    public static int state_loading_description = 0x7f0d0095;

    public static int state_loading_failed_click_retry_description = 0x7f0d0096;

    public static int stop_button_desc = 0x7f0d0098;

    public static int stop_button_label = 0x7f0d0099;

    public static int stop_click_tooltip = 0x7f0d009a;

    public static int sum_of_bw_test_result_format = 0x7f0d009b;

    public static int sum_of_iops_test_result_format = 0x7f0d009c;

    public static int target_path_custom = 0x7f0d009f;

    public static int target_path_default = 0x7f0d00a0;

    public static int target_path_desc = 0x7f0d00a1;

    public static int target_path_title = 0x7f0d00a2;

    public static int test_record_date_format = 0x7f0d00a4;
  }

  public static final class style {
    private style() {}

    public static int Theme_RaptorMark = 0x7f0e010d;
  }
}
