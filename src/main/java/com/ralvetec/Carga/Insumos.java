/*
 * Loads and holds the game's shared audio, textures, regions and frame animations in static
 * fields, so any class can read them once load() has run. load() opens the preferences store and
 * makes sure it has a highScore entry. It then creates sounds and streamed music, loads linearly
 * filtered textures, and cuts regions from them by pixel rectangles. It also builds animations
 * from atlas regions numbered by index. getHighScore and setHighScore go through the same
 * preferences object, so they depend on load() having run first, and dispose() frees the native
 * handles that load() created.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

/**
 * Every asset field is static and starts as null, so a read before load() gets null; load()
 * replaces each field it sets with a new object on every call.
 */
public class Insumos {
    /**
     * Assigned only in load(); setHighScore and getHighScore dereference it directly, so either
     * one called before load() throws a NullPointerException.
     */
    private static Preferences prefs;
    /**
     * The atlases own the page textures behind every region and animation frame found in them, so
     * those regions stay drawable only while the atlases are not disposed.
     */
    private static TextureAtlas atlasexplosiones,atlasobjectos;
    /**
     * Kept private and referenced here so dispose() can free them; the regions cut from them share
     * the same texture and need no disposal of their own.
     */
    private static Texture texturegui,texturefondo1,texturegui2;
    /**
     * ttbara backs img_gui_barra; ttbaramundo and ttbarajefe are loaded and filtered by load() but
     * no region is cut from them here.
     */
    public static Texture ttbara,ttbaramundo,ttbarajefe;
    /**
     * load() assigns none of these Image fields.
     */
    public static Image ipuntos,ioportunidades,ilogo,igameovergb,ifondo;
    /**
     * load() does not create these fonts, which is why dispose() checks each one for null before
     * freeing it.
     */
    public static BitmapFont font,fontpuntos;
    public static Sound botonpushfx,flipfx,shotfx,temorfx,shoothitfx,girofx;
    public static Sound explosionpeqfx,explosionmedfx,coinfx,gritofx,globofx;
    public static Sound electfx,bomfx;
    public static Sound shipexplosionmedfx,explosionnavefx,explosionnavepfx,pickupfx,newscorefx,laserbossfx,completefx,alertabossfx;
    /**
     * menufx, musicbossfx and laserbossseqfx are opened by load(); musicafondo2, musicfondofx2 and
     * copterfx are not.
     */
    public static Music musicafondo,musicafondo2,musicbossfx,menufx,musicfondofx2,laserbossseqfx,copterfx;
    public static Music musicfx1,musicfx2,musicfx3;
    /**
     * musicafx, globoR and the other collections and animations not named in load() stay null
     * after it runs.
     */
    public static Array <Music> musicafx;
    public static Array <TextureRegion> globoR;
    public static Animation aexplosion1,ahumo,hormiga3,ahumo_boss,aexplosion2,amisil_n,aarma_misil_n,aarmasupra,aarmauno;
    public static Animation aenemigo_peq,aenemigo_med,copter_main,copter_enemy,areparar,aefecto_extrella;
    public static Animation exp_animada,aexpprincipal,aalimite_barra;
    public static TextureRegion img_gui_barra,imgbalabasica,imgcirculo,imgrayo1,imgrayo2,imgrayo3,img_gui_barra_gb;
    public static TextureRegion imghormigaexplotada,imgfondo1,imgnube1,imgnube2,imgnube3,imgnube4,imgnube5;
    public static TextureRegion imgcoin,img100,imgcomida;
    public static TextureRegion imggameoverbg,imgplay_boton,imgmenu_boton,imgscore_boton,imgpuntos;
    public static TextureRegion imgoportunidades,imgemgs,imgrocker_gris,imgevoga,imgbotonsettup,imgbotonmore;
    public static TextureRegion imglogo,imglogomarca,imgship,imgc,imgreplay_boton,imggplus;
    public static TextureRegion imgbound,imgsierra,imgfondo,imgmano,imgmantel,imgfloor;
    public static TextureRegion imgarma_supra,trarmauno,trarmasup,imgbombamagica,imgpelota;
    public static TextureRegion imgx,imgnewscore,imgestrella,imgtxtgood,imgligthbug,imgexp6,imgclash;
    public static TextureRegion imggrama,imgefectobomba,imgbomba,imgnube,imgbarram_inicio,imgbarram_medio,imgbarram_final;
    public static TextureRegion imgbalaenemigo,imgbalaenemigopeq,imgesquina,imgenemigo_peq1,imgenemigo_peq2;
    public static TextureRegion imgenemigo_peq3,imgenemigo_med1,imgenemigo_med2,imgenemigo_med3,imgdisable;
    public static TextureRegion h3_1,h3_2,h3_3;
    public static TextureRegion tcopter1,tcopter2,tcopter3,tcopter4,tcopter5,tcopter6;
    public static TextureRegion tcopter_ene1,tcopter_ene2,tcopter_ene3;
    public static TextureRegion imgresplandor,imgrio,imgnube6,imgtxtgetready,imgliquido;
    public static TextureRegion imgfondo_rojo,imgfondo_barra_l,imgmensaje,imgexp7;
    public static TextureRegion imgtierra,imglogro_boton,imgcasa,imgtips,imglaser;
    public static TextureRegion imglineforce,imglaser_fin,imglaser_inicio,imglaser_medio;
    public static TextureRegion imginfo,imgsound,imgbackconf,imgmusic;
    public static TextureRegion imgarma_boss_a,imgarma_boss_b,imgarma_boss_c;
    TextureRegion[] rotateUpFrames = new TextureRegion[10];
    public static TextureRegion imgexplosionglobo ;
    public static TextureRegion imgexbalabasica ,imgexp1, imgexp2, imgexp3, imgexp4, imgexp5;
    public static TextureRegion imguno;

    /**
     * Created with the no-argument constructor and no effect file loaded, so it holds no emitters
     * and start() has nothing to run.
     */
    public static ParticleEffect pestar;
    public static Array <Animation> animhormigas;
    public static Animation rayo_animado,aarma_rayo,aboos_L1;
    
    public static Animation acoins,asmoke,asmokefire,aavion_fantasma;
    public static Image ibotonreplay;
    

    public static void load () {
        
        // Preferences are stored under the name "BSpref" and persist between runs of the game.
        prefs = Gdx.app.getPreferences("BSpref");

        // The default is written only when the key is absent, so a saved score survives each
        // load(); nothing is flushed here, so the default reaches storage only on a later flush
        // such as the one in setHighScore.
        if (prefs.contains("highScore") == false)
            prefs.putInteger("highScore", 0);
        
        pestar = new ParticleEffect();
        pestar.start();
        

        // Sound decodes the whole clip into memory for short effects that may overlap, while Music
        // streams from the file, which is why the long tracks below use newMusic.
        botonpushfx = Gdx.audio.newSound(Gdx.files.internal("sound/botonpush.ogg"));
        
        musicafondo = Gdx.audio.newMusic(Gdx.files.internal("sound/musicfx1.ogg"));
        
        shotfx = Gdx.audio.newSound(Gdx.files.internal("sound/shotfx.ogg"));
        shoothitfx = Gdx.audio.newSound(Gdx.files.internal("sound/shoothitfx.ogg"));
        temorfx = Gdx.audio.newSound(Gdx.files.internal("sound/temorfx.ogg"));
        laserbossfx = Gdx.audio.newSound(Gdx.files.internal("sound/laserbossfx.ogg"));
        alertabossfx = Gdx.audio.newSound(Gdx.files.internal("sound/alertabossfx.ogg"));
        
        // Opens the same file as musicafondo but as a separate Music instance, so each has its own
        // play position and state and each must be disposed.
        musicfx1 = Gdx.audio.newMusic(Gdx.files.internal("sound/musicfx1.ogg"));
        
        musicbossfx = Gdx.audio.newMusic(Gdx.files.internal("sound/musicbossfx.ogg"));
        menufx = Gdx.audio.newMusic(Gdx.files.internal("sound/menufx.ogg"));
        laserbossseqfx = Gdx.audio.newMusic(Gdx.files.internal("sound/laserbossseqfx.ogg"));

        explosionpeqfx = Gdx.audio.newSound(Gdx.files.internal("sound/explosionpeq.ogg"));
        shipexplosionmedfx = Gdx.audio.newSound(Gdx.files.internal("sound/shipexplosionmedfx.ogg"));
        explosionnavefx = Gdx.audio.newSound(Gdx.files.internal("sound/explosionnavefx.ogg"));
        explosionnavepfx = Gdx.audio.newSound(Gdx.files.internal("sound/explosionnavepfx.ogg"));
        // newscorefx is the one clip read from a .wav file; every other clip here is .ogg.
        newscorefx = Gdx.audio.newSound(Gdx.files.internal("sound/newscorefx.wav"));
        electfx = Gdx.audio.newSound(Gdx.files.internal("sound/electfx.ogg"));
        bomfx = Gdx.audio.newSound(Gdx.files.internal("sound/bomfx.ogg"));
        pickupfx = Gdx.audio.newSound(Gdx.files.internal("sound/pickup.ogg"));
        coinfx = Gdx.audio.newSound(Gdx.files.internal("sound/coinfx.ogg"));
        
        
        completefx = Gdx.audio.newSound(Gdx.files.internal("sound/completefx.ogg"));
        
        // Texture(String) resolves the path as an internal file; linear filtering for both
        // minification and magnification smooths the texture when it is drawn at a size other than
        // its own.
        ttbara = new Texture("img/altasgui.png");
        ttbara.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        ttbaramundo = new Texture("img/barra_mundo.png");
        ttbaramundo.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        ttbarajefe = new Texture("img/barra_jefe.png");
        ttbarajefe.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        texturefondo1 = new Texture("img/fondos.png");
        texturefondo1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // TextureRegion takes x, y, width and height in pixels from the texture's top-left corner;
        // this region is the 330 by 28 strip at the origin of altasgui.png.
        img_gui_barra = new TextureRegion(ttbara, 0, 0, 330, 28);
        
        imgfondo1 = new TextureRegion(texturefondo1, 0, 0, 987, 503);
        
        // The cloud regions are packed next to each other on fondos.png: imgnube1 is 385 wide
        // starting at x=0, so imgnube2 begins at x=385, and imgnube3 to imgnube5 share the column
        // at x=701.
        imgnube1 = new TextureRegion(texturefondo1, 0, 610, 385, 414);
        imgnube2 = new TextureRegion(texturefondo1, 385, 615, 316, 409);
        imgnube3 = new TextureRegion(texturefondo1, 701, 503, 323, 213);
        imgnube4 = new TextureRegion(texturefondo1, 701, 716, 323, 166);
        imgnube5 = new TextureRegion(texturefondo1, 701, 883, 323, 166);
        
        texturegui = new Texture("img/gui.png");
        texturegui.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        // These rectangles depend on the exact layout of gui.png; moving artwork in that image
        // means changing the coordinates here.
        imgpuntos = new TextureRegion(texturegui, 490, 376, 535, 145);
        imgoportunidades = new TextureRegion(texturegui, 510, 518, 513, 173);
        imgemgs = new TextureRegion(texturegui, 691, 692, 311, 238);
        imgtips = new TextureRegion(texturegui, 141, 437, 339, 95);
        imgrocker_gris = new TextureRegion(texturegui, 268, 547, 62, 76);
        imgnewscore = new TextureRegion(texturegui, 306, 920, 402, 94);
        imgnube = new TextureRegion(texturegui, 133, 24, 266, 158);
        imgbackconf = new TextureRegion(texturegui, 2, 441, 136, 365);
        imgestrella = new TextureRegion(texturegui, 416, 0, 128, 122);
        imgc = new TextureRegion(texturegui, 550, 445, 436, 43);
        
        // The atlas reads the pack file and loads the page images it lists; findRegion returns
        // null for a name that is not in the pack, so a renamed region shows up as a null field.
        atlasobjectos = new TextureAtlas(Gdx.files.internal("img/objectos.pack"));
        
        imgbalaenemigopeq = atlasobjectos.findRegion("bala_enemigo_peq");
        imgbalaenemigo = atlasobjectos.findRegion("bala_enemigo");
        imgfondo_rojo = atlasobjectos.findRegion("fondo_rojo");
        imgfondo_barra_l = atlasobjectos.findRegion("fondo_barra_larga");
        
        imgplay_boton = atlasobjectos.findRegion("play_boton");
        imgreplay_boton = atlasobjectos.findRegion("replay_boton");
        imggameoverbg = atlasobjectos.findRegion("game_over");
        imgmenu_boton = atlasobjectos.findRegion("menu_boton");
        imgscore_boton = atlasobjectos.findRegion("score_boton");
        imglogro_boton = atlasobjectos.findRegion("logros_boton");
        imgship = atlasobjectos.findRegion("ship");
        imgclash = atlasobjectos.findRegion("clash");
        imgbotonsettup = atlasobjectos.findRegion("setup_boton");
        imgbotonmore = atlasobjectos.findRegion("mas_boton");
        imgevoga = atlasobjectos.findRegion("evoga");
        imgbarram_inicio = atlasobjectos.findRegion("barra_inicio");
        imgbarram_medio = atlasobjectos.findRegion("barra_medio");
        imgbarram_final = atlasobjectos.findRegion("barra_final");
        imglaser_inicio = atlasobjectos.findRegion("laser_inicio");
        imglaser_medio = atlasobjectos.findRegion("laser_medio");
        imglaser_fin = atlasobjectos.findRegion("laser_fin");
        imglaser = atlasobjectos.findRegion("laser");
        imggplus = atlasobjectos.findRegion("google_boton");
        imglogomarca = atlasobjectos.findRegion("valravio_logo");
        imglineforce = atlasobjectos.findRegion("line_force");
        
        imgrio = atlasobjectos.findRegion("rio");
        imgfloor = atlasobjectos.findRegion("floor");
        
        imgarma_supra = atlasobjectos.findRegion("arma_supra_select");
        trarmauno = atlasobjectos.findRegion("arma_basica_select");
        imgcoin = atlasobjectos.findRegion("coin");
        
        imgarma_boss_a = atlasobjectos.findRegion("arma_boss_a");
        imgarma_boss_b = atlasobjectos.findRegion("arma_boss_c");
        imgarma_boss_c = atlasobjectos.findRegion("arma_boss_b");
        
        // findRegion(name, index) matches both the region name and its index in the pack; this
        // loop fills frames 0 to 4, and an index missing from the pack leaves a null frame in the
        // array.
        TextureRegion [] ttexplosion2 = new TextureRegion[5]; 
        for (int i = 0; i < 5; i++) 
            ttexplosion2[i] = atlasobjectos.findRegion("exp", i);
        
        // The first argument is seconds per frame: 5 frames at 0.1 s play once in 0.5 s, and
        // NORMAL mode holds the last frame after that.
        aexplosion2 = new Animation(0.1f,ttexplosion2);
        aexplosion2.setPlayMode(Animation.PlayMode.NORMAL);
        
        imgbalabasica = atlasobjectos.findRegion("bala_nave");
        imgexbalabasica = atlasobjectos.findRegion("efecto_bala");
        
        TextureRegion [] ttnavep = new TextureRegion[5]; 
        for (int i = 0; i < 5; i++) 
            ttnavep[i] = atlasobjectos.findRegion("nave_p", i);
        
        // LOOP wraps the frame index back to 0: 5 frames at 0.08 s repeat every 0.4 s.
        copter_main = new Animation(0.08f,ttnavep);
        copter_main.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttenemigop = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttenemigop[i] = atlasobjectos.findRegion("nave_ene_peq", i);
        
        aenemigo_peq = new Animation(0.08f,ttenemigop);
        aenemigo_peq.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttenemigom = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttenemigom[i] = atlasobjectos.findRegion("nave_ene_med", i);
        
        aenemigo_med = new Animation(0.08f,ttenemigom);
        aenemigo_med.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttmisil_n = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttmisil_n[i] = atlasobjectos.findRegion("misil_n", i);
        
        // At 0.02 s per frame the 3 missile frames cycle every 0.06 s, which is faster than the
        // other 3-frame loops at 0.08 s (0.24 s per cycle).
        amisil_n = new Animation(0.02f,ttmisil_n);
        amisil_n.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttarma_misil_n = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttarma_misil_n[i] = atlasobjectos.findRegion("arma_misil_n", i);
        
        aarma_misil_n = new Animation(0.08f,ttarma_misil_n);
        aarma_misil_n.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttarma_supra = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttarma_supra[i] = atlasobjectos.findRegion("arma_supra", i);
        
        aarmasupra = new Animation(0.08f,ttarma_supra);
        aarmasupra.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttarmauno = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttarmauno[i] = atlasobjectos.findRegion("arma_basica", i);
        
        aarmauno = new Animation(0.08f,ttarmauno);
        aarmauno.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttreparar = new TextureRegion[3]; 
        for (int i = 0; i < 3; i++) 
            ttreparar[i] = atlasobjectos.findRegion("reparar", i);
        
        areparar = new Animation(0.08f,ttreparar);
        areparar.setPlayMode(Animation.PlayMode.LOOP);
        
        // This sequence is numbered from 1 in the pack, so slot i reads index i+1, covering
        // indices 1 to 38; at 0.015 s per frame it plays once in 0.57 s.
        TextureRegion [] ttefecto_extrella = new TextureRegion[38]; 
        for (int i = 0; i < 38; i++) 
            ttefecto_extrella[i] = atlasobjectos.findRegion("efecto_extrella", i+1);
        
        aefecto_extrella = new Animation(0.015f,ttefecto_extrella);
        aefecto_extrella.setPlayMode(Animation.PlayMode.NORMAL);
        
        // The coin frames share the name "coin" with imgcoin above, but these lookups also match
        // on index 0 to 6.
        TextureRegion [] ttcoins = new TextureRegion[7]; 
        for (int i = 0; i < 7; i++) 
            ttcoins[i] = atlasobjectos.findRegion("coin", i);
        
        acoins = new Animation(0.1f,ttcoins);
        acoins.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] tthumo_boss = new TextureRegion[31]; 
        for (int i = 0; i < 31; i++) 
            tthumo_boss[i] = atlasobjectos.findRegion("humo_boss", i);
        
        ahumo_boss = new Animation(0.05f,tthumo_boss);
        ahumo_boss.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttarma_rayo = new TextureRegion[6]; 
        for (int i = 0; i < 6; i++) 
            ttarma_rayo[i] = atlasobjectos.findRegion("rayo", i);
        
        aarma_rayo = new Animation(0.04f,ttarma_rayo);
        aarma_rayo.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttboss_l1 = new TextureRegion[5]; 
        for (int i = 0; i < 5; i++) 
            ttboss_l1[i] = atlasobjectos.findRegion("boss_l1", i);
        
        aboos_L1 = new Animation(0.04f,ttboss_l1);
        aboos_L1.setPlayMode(Animation.PlayMode.LOOP);
        
        // 63 frames at 0.02 s give a one-shot animation of 1.26 s; in NORMAL mode a caller can use
        // isAnimationFinished to tell when it is over.
        TextureRegion [] ttexpp = new TextureRegion[63]; 
        for (int i = 0; i < 63; i++) 
            ttexpp[i] = atlasobjectos.findRegion("expprincipal", i);
        
        aexpprincipal = new Animation(0.02f,ttexpp);
        aexpprincipal.setPlayMode(Animation.PlayMode.NORMAL);
        
        TextureRegion [] ttsmoke = new TextureRegion[32]; 
        for (int i = 0; i < 32; i++) 
            ttsmoke[i] = atlasobjectos.findRegion("smoke", i);
        
        asmoke = new Animation(0.05f,ttsmoke);
        asmoke.setPlayMode(Animation.PlayMode.LOOP);
        
        TextureRegion [] ttsmokefire = new TextureRegion[32]; 
        for (int i = 0; i < 32; i++) 
            ttsmokefire[i] = atlasobjectos.findRegion("smokefire", i);
        
        asmokefire = new Animation(0.05f,ttsmokefire);
        asmokefire.setPlayMode(Animation.PlayMode.LOOP);
        
        // An animation with one frame returns that same region for any state time, so the frame
        // duration and LOOP mode do not change what is drawn.
        TextureRegion [] ttavionfantasma = new TextureRegion[1]; 
        ttavionfantasma[0] = atlasobjectos.findRegion("avion_fantasma");
        
        aavion_fantasma = new Animation(0.05f,ttavionfantasma);
        aavion_fantasma.setPlayMode(Animation.PlayMode.LOOP);
        
        // gui2.png is loaded after the objectos atlas; the order of loading between separate
        // textures does not affect any region, since each region names its own texture.
        texturegui2 = new Texture("img/gui2.png");
        texturegui2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        imgresplandor = new TextureRegion(texturegui2,  6, 1, 536, 539);
        imgmensaje = new TextureRegion(texturegui2,  3, 798, 255, 226);
        imgesquina = new TextureRegion(texturegui2,  715, 740, 308, 282);
        imgtxtgood = new TextureRegion(texturegui2,  35, 581, 209, 68);
        imgtxtgetready = new TextureRegion(texturegui2,  49, 664, 189, 104);
        
        // The small icons sit in a column near the right edge of gui2.png, at x=937 and 927,
        // stacked by their y offsets.
        imginfo = new TextureRegion(texturegui2,  937, 258, 85, 84);    
        imgmusic = new TextureRegion(texturegui2,  937, 168, 85, 84);    
        imgsound = new TextureRegion(texturegui2,  937, 0, 85, 77);  
        imgdisable = new TextureRegion(texturegui2,  927, 444, 94, 95);
        imgligthbug = new TextureRegion(texturegui2,  346, 811, 124, 211);
        imgsierra = new TextureRegion(texturegui2,  592, 0, 315, 316);
                
        // The second atlas supplies only the explosion and smoke sequences below; dispose() frees
        // it together with atlasobjectos.
        atlasexplosiones = new TextureAtlas(Gdx.files.internal("img/Explosiones.pack"));
        
        // 23 explosion frames at 0.02 s loop every 0.46 s; 31 smoke frames below at the same rate
        // loop every 0.62 s.
        TextureRegion [] ttexplosion1 = new TextureRegion[23]; 
        for (int i = 0; i < 23; i++) 
            ttexplosion1[i] = atlasexplosiones.findRegion("expl_01", i);
        
        aexplosion1 = new Animation(0.02f,ttexplosion1);
        aexplosion1.setPlayMode(Animation.PlayMode.LOOP);
                
        TextureRegion [] tthumo = new TextureRegion[31]; 
        for (int i = 0; i < 31; i++) 
            tthumo[i] = atlasexplosiones.findRegion("puff_smoke_01", i);
        
        ahumo = new Animation(0.02f,tthumo);
        ahumo.setPlayMode(Animation.PlayMode.LOOP);
        
        // This region comes from atlasobjectos even though it is fetched after the explosion
        // atlas; both atlases are already loaded at this point, so the order does not matter.
        img_gui_barra_gb = atlasobjectos.findRegion("barra_gb");
        
        TextureRegion [] ttlimiteb = new TextureRegion[9]; 
        for (int i = 0; i < 9; i++) 
            ttlimiteb[i] = atlasobjectos.findRegion("limite_barra", i);
        
        // LOOP_PINGPONG plays frames 0 to 8 and then 7 back to 1 before repeating, which gives a
        // cycle of 16 frame slots: 16 at 0.03 s makes 0.48 s.
        aalimite_barra = new Animation(0.03f,ttlimiteb);
        aalimite_barra.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		
    }
    
    /**
     * The value is written unconditionally, so any comparison with the current best happens in the
     * caller; flush() is needed to write it to persistent storage.
     */
    public static void setHighScore (int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }
    
    /**
     * getInteger without a default returns 0 for a missing key, which matches the value load()
     * seeds, so a fresh install reads 0 either way.
     */
    public static int getHighScore () {
        return prefs.getInteger("highScore");
    }
    
    /**
     * Releases native resources held by these assets. Once this has run, the disposed fields must
     * not be used until load() has run again. font and fontpuntos exist only once the balloon
     * screen has been shown, and nothing loads globofx.
     */
    public static void dispose() {
        // Each dispose() call below needs its field to be non-null, which only a prior load()
        // guarantees; calling dispose() before load() fails on the first of these calls.
        texturegui.dispose();
        if (font != null) font.dispose();
        if (fontpuntos != null) fontpuntos.dispose();
        botonpushfx.dispose();
        if (globofx != null) globofx.dispose();
        texturegui2.dispose();
        texturefondo1.dispose();
        ttbara.dispose();
        ttbaramundo.dispose();
        ttbarajefe.dispose();
        // Disposing the atlases frees the page textures behind every region and animation frame
        // taken from them, so those fields also become unusable, even though they still hold
        // references.
        atlasobjectos.dispose();
        atlasexplosiones.dispose();
        shotfx.dispose();
        shoothitfx.dispose();
        temorfx.dispose();
        laserbossfx.dispose();
        alertabossfx.dispose();
        explosionpeqfx.dispose();
        shipexplosionmedfx.dispose();
        explosionnavefx.dispose();
        explosionnavepfx.dispose();
        newscorefx.dispose();
        electfx.dispose();
        bomfx.dispose();
        pickupfx.dispose();
        coinfx.dispose();
        completefx.dispose();
        // musicafondo and musicfx1 are separate Music instances that read the same file, so each
        // is disposed on its own.
        musicafondo.dispose();
        musicfx1.dispose();
        musicbossfx.dispose();
        menufx.dispose();
        laserbossseqfx.dispose();
    }
}
