package com.jalvilia.key

/** The page an earn-points task entry is shown on. */
enum class EarnPointTaskPosition { HOME_PAGE, VIDEO_PAGE, NOVEL_PAGE, TASK_PAGE }
