/*
 * Holds the game's tunable settings as public static mutable fields that other classes read
 * directly, such as keyPrefix in GameMode and analyticsUrl in AnalyticsReporter. Static
 * initialisers run once, in declaration order, when the class is first used. A field computed from
 * another, like leftColumnX from screenWidth, therefore sees that value only if it is declared
 * earlier, and it never updates afterwards. Nothing guards reassignment, so a change made at
 * runtime is seen by every later reader.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.Color;

/**
 * Application-wide constants holder (world size, UI scaling, debug flags).
 */
public final class GameConfig {
    /**
     * GameMode.getPrefKey prepends this to the mode's display name, giving "Popper_Popper" for
     * POPPER; it is read on each call, so a change here changes every later key.
     */
    public static String keyPrefix = "Popper_";
    public static String suffix = "";
    public static String newPrefix = "new_";
    public static boolean debugMode = false;
    public static float screenWidth = 480.0F;
    public static float screenHeight = 800.0F;
    public static float midHeight = 300.0F;
    public static float halfFactor = 0.5F;
    public static float maxTime = 1000.0F;
    public static float spawnInterval = 85.0F;
    public static float spawnDelay = 20.0F;
    public static int lives = 2;
    public static int maxLives = 3;
    public static float defaultScale = 1.0F;
    public static int defaultFontSize = 15;
    /**
     * AnalyticsReporter.sendEvent reads this on every send and appends "/level-event-v1", so
     * reassigning it at runtime redirects only the events sent afterwards.
     */
    public static String analyticsUrl = "http://analytics.example";
    public static boolean crossPromotionEnabled = true;
    public static float bgRed = 0.83137256F;
    public static float bgGreen = 0.8235294F;
    public static float bgBlue = 0.9882353F;
    public static boolean soundDefault = true;
    public static float bottomY = 590.0F;
    public static boolean showFps = false;
    public static boolean showBounds = false;
    public static boolean particlesEnabled = true;
    public static boolean shakeEnabled = true;
    public static boolean showHints = true;
    public static boolean showIntro = true;
    public static boolean infiniteLives = false;
    public static boolean vibrate = true;
    public static boolean cheats = false;
    public static boolean showShareOnExit = true;
    public static boolean showRateButton = true;
    public static float exitButtonsY = 130.0F;
    public static float exitYesX = 125.0F;
    public static float exitNoX = 310.0F;
    public static float marginSmall = 350.0F;
    public static float panelY = 30.0F;
    public static float panelX = 350.0F;
    public static float panelY2 = 170.0F;
    public static float titleY = 470.0F;
    public static float footerY = 80.0F;
    public static float tabY = 530.0F;
    public static float headerY = 180.0F;
    public static float midY = 600.0F;
    public static float logoY = 385.0F;
    public static float borderWidth = 5.0F;
    public static float padding = 10.0F;
    public static float padding2 = 10.0F;
    public static float zeroOffset = 0.0F;
    public static float scoreY = 240.0F;
    /**
     * Copied from zeroOffset at class initialisation, so it is 0 and does not follow later changes
     * to zeroOffset; this relies on zeroOffset being declared above it.
     */
    public static float rateButtonX = zeroOffset;
    public static float rateButtonY = 120.0F;
    public static boolean panelVisible = true;
    public static int turnsY = 40;
    public static float rateUsButtonX = 220.0F;
    public static float rateUsButtonY = 410.0F;
    /**
     * Column aliases copy rateUsButtonX at initialisation (220). They are independent fields afterwards.
     */
    public static float laterButtonX = rateUsButtonX;
    public static float laterButtonY = 490.0F;
    /**
     * Also copied from rateUsButtonX at initialisation, giving 220, the same column as
     * laterButtonX.
     */
    public static float neverButtonX = rateUsButtonX;
    public static float neverButtonY = 570.0F;
    public static float rateTextImageY = 35.0F;
    public static float wellDoneY = 90.0F;
    public static float initialPopRate = 30.0F;
    public static boolean tutorialSeen = true;
    public static int rateEveryLevels = 10;
    public static boolean pulseButtons = true;
    /**
     * Each of these colours is a separate mutable Color object, so colorBlue and colorBlue2 hold
     * equal components, but changing one in place leaves the other as it was.
     */
    public static Color colorGray = new Color(0.5F, 0.5F, 0.5F, 1.0F);
    public static Color colorBlue = new Color(0.44705883F, 0.44313726F, 0.8039216F, 1.0F);
    public static int wellDoneFontSize = 60;
    public static float wellDoneBorderWidth = 0.0F;
    public static Color colorOrange = new Color(0.9098039F, 0.6784314F, 0.07058824F, 1.0F);
    public static float rateLine1Y = 155.0F;
    public static Color colorBlue2 = new Color(0.44705883F, 0.44313726F, 0.8039216F, 1.0F);
    public static int fontSize = 34;
    public static float rateLine1BorderWidth = 0.0F;
    /**
     * This field, tileColor and barColor refer to the Color.BLACK instance itself, so calling set
     * or mul through any of them changes Color.BLACK for the whole application.
     */
    public static Color rateLine1BorderColor = Color.BLACK;
    public static float rateLine2Y = 215.0F;
    public static Color colorYellow = new Color(0.99215686F, 1.0F, 0.20784314F, 1.0F);
    public static int fontSize2 = 34;
    public static float rateLine2BorderWidth = 1.0F;
    public static Color colorYellow2 = new Color(0.99215686F, 1.0F, 0.20784314F, 1.0F);
    public static boolean exitScreenEnabled = true;
    public static float centerX = 290.0F;
    public static float groundY = 500.0F;
    public static float groundHeight = 50.0F;
    /**
     * Copied from groundY at initialisation, giving 500; later changes to groundY do not reach it.
     */
    public static float groundY2 = groundY;
    public static String abTestVariant = "test_new_classic";
    public static String cpmProbabilityKey = "cpm_probability";
    public static String wadUrlKey = "wad_url";
    public static int tileSize = 76;
    public static int columns = 5;
    public static int rows = 4;
    public static int spawnPeriod = 45;
    public static int maxItems = 100;
    public static int speedLimit = 25;
    public static int pieceSize = 20;
    public static Color tileColor = Color.BLACK;
    public static int stepCount = 10;
    public static int boardWidth = 600;
    public static int boardHeight = 220;
    public static boolean dragEnabled = false;
    public static boolean autoPlay = false;
    public static int hudWidth = 230;
    public static int titleFontSize = 30;
    public static int barWidth = 100;
    public static int barWidth2 = 100;
    public static Color barColor = Color.BLACK;
    public static int offsetCounter = 0;
    public static int minRadius = 18;
    public static int gridCells = 11;
    public static float scaleX = 1.0F;
    public static float scaleY = 1.0F;
    public static float damping = 0.95F;
    public static float deadZone = 30.0F;
    public static float screenBottom = 580.0F;
    public static float hudMargin = 30.0F;
    public static float hudHeight = 100.0F;
    public static float easeRate = 0.08F;
    public static float easeRate2 = 0.2F;
    public static float worldWidth = 1200.0F;
    public static float worldHeight = 590.0F;
    public static float worldX = 0.0F;
    public static float worldPad = 10.0F;
    public static float bottomBarY = 630.0F;
    public static float barCenterY = 380.0F;
    /**
     * Copied from bottomBarY at initialisation, giving 630.
     */
    public static float bottomBarY2 = bottomBarY;
    public static float hudAlpha = 0.7F;
    /**
     * Computed once at class load as 480 * 1 / 2 - 25 = 215; later changes to screenWidth or
     * scaleX do not move it.
     */
    public static float leftColumnX = screenWidth * scaleX / 2.0F - 25.0F;
    /**
     * Float arithmetic because screenWidth is a float: 480 * 1 / 11 * 1 + 10 ≈ 53.64, not the 53
     * that integer division of 480 by 11 would give.
     */
    public static float rightColumnX = screenWidth * scaleX / gridCells * scaleY + 10.0F;
    public static float leftPanelY = 135.0F;
    /**
     * 580 - 110 = 470; screenBottom must stay declared above this field, or it would still hold
     * its default 0 here and the result would be -110.
     */
    public static float lowerPanelY = screenBottom - 110.0F;
    public static boolean leftEnabled = true;
    public static int startLevel = 1;
    public static int levelSteps = 50;
    public static int totalLevels = 11;
    public static float factorA = 1.0F;
    public static float factorB = 1.0F;
    public static float rangeMax = 1200.0F;
    public static float threshold = 0.2F;
    public static float halfway = 0.5F;
    public static float sideMargin = 30.0F;
    public static float sideMargin2 = 30.0F;
    public static float topMargin = 60.0F;
    public static float boundaryY = 605.0F;
    public static boolean debugDraw = false;
    public static float tiltAngle = -45.0F;
    public static float mainY = 390.0F;
    public static int highScoreMax = 10000;
    public static float innerPad = 10.0F;
    public static float bottomBarY3 = 630.0F;
    public static float barCenterY2 = 380.0F;
    /**
     * Copied from bottomBarY3 at initialisation, giving 630.
     */
    public static float bottomBarY4 = bottomBarY3;
    public static float hudAlpha2 = 0.7F;
    /**
     * 480 / 2 - 480 / 11 = 240 - 43.64 ≈ 196.36; because totalLevels is a divisor here, changing
     * its initial value also shifts this column.
     */
    public static float leftColumnX2 = screenWidth * factorA / 2.0F - screenWidth * factorA / totalLevels * factorB;
    /**
     * 480 / 11 + 15 ≈ 58.64, using the same totalLevels division as leftColumnX2.
     */
    public static float rightColumnX2 = screenWidth * factorA / totalLevels * factorB + 15.0F;
    public static float arrowX = 170.0F;
    /**
     * 580 - 140 = 440, fixed when the class loads.
     */
    public static float arrowY = screenBottom - 140.0F;
    public static boolean rightEnabled = true;
    public static int maxScore = 10000;
    public static int doubleCount = 2;
    public static int goalScore = 10000;
    public static float stageWidth = 1400.0F;
    public static float aspect = 0.7916667F;
    public static float zoomIn = 1.2F;
    public static float zoomOut = 1.0F;
    public static int zoomSteps = 3;
    public static float offsetLeft = -80.0F;
    public static boolean snapToGrid = true;
    public static boolean wrapAround = true;
    public static float gravityScale = 1.0F;
    public static float fallHeight = 1200.0F;
    public static float fallRate = 0.08F;
    public static float fallCount = 5.0F;
    public static float fallY = 585.0F;
    public static float spinRate = 0.2F;
    public static float bounceScale = 1.12F;
    public static float bounceHeight = 30.0F;
    public static float bounceWidth = 1200.0F;
    public static float jitter = 0.1F;
    public static float jitterMax = 6.0F;
    public static float jitterY = 585.0F;
    public static float jitterY2 = 620.0F;
    public static float jitterX = 30.0F;
    public static float jitterRate = 0.2F;
    public static float jitterPanelY = 135.0F;
    /**
     * 580 - 110 = 470, the same value as lowerPanelY but a separate field.
     */
    public static float jitterPanelY2 = screenBottom - 110.0F;
    public static float jitterAlpha = 0.7F;
    /**
     * 480 / 2 - 42 = 198.
     */
    public static float jitterX2 = screenWidth * factorA / 2.0F - 42.0F;
    /**
     * 480 / 11 + 18 ≈ 61.64.
     */
    public static float jitterX3 = screenWidth * factorA / totalLevels * factorB + 18.0F;
    public static boolean jitterOn = true;
    public static boolean jitterOn2 = true;
    public static float buttonWidth = 170.0F;
    public static float buttonPad = 20.0F;
    public static float buttonOffset = 0.0F;
    public static float buttonY = 340.0F;
    public static float buttonGap = 10.0F;
    public static float buttonOffset2 = 0.0F;
    public static float buttonX = 510.0F;
    public static float buttonHeight = 30.0F;
    public static float buttonRowY = 600.0F;
    public static float buttonRowGap = 50.0F;
    /**
     * Copied from buttonRowY at initialisation, giving 600.
     */
    public static float buttonRowY2 = buttonRowY;
    public static float scoreBoxY = 320.0F;
    public static float scoreBoxPad = 10.0F;
    public static float scoreBoxPad2 = 20.0F;
    public static float scoreBoxWidth = 400.0F;
    public static float scoreBoxGap = 10.0F;
    public static int startIndex = 1;
    public static int cap = 10000;
    public static float labelX = 265.0F;
    public static float labelY = 600.0F;
    public static float labelScale = 0.9166667F;
    public static float labelW = 300.0F;
    public static float labelH = 600.0F;
    public static float labelH2 = 700.0F;
    public static float labelY2 = 600.0F;
    public static float labelAlpha = 0.6F;
    public static float labelX2 = 200.0F;
    public static float labelW2 = 300.0F;
    public static float fadeStep = 0.03F;
    public static float scrollLimit = 1100.0F;
    public static float scrollRatio = 0.5F;
    public static float scrollDamping = 0.9F;
    public static float scrollPad = 30.0F;
    public static float scrollY = 565.0F;
    public static float scrollGap = 40.0F;
    public static float scrollRange = 100.0F;
    public static float scrollEase = 0.08F;
    public static float scrollEase2 = 0.2F;
    /**
     * Copied from screenBottom at initialisation, giving 580.
     */
    public static float scrollBottom = screenBottom;
    public static float scrollOffset = 0.0F;
    public static int minAdLevel = 2;
    public static int dotMax = 3;
    public static int dotMin = 1;
    public static int minRestartMoves = 9;
    public static int promoImageMargin = 10;
}
