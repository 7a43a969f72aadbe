// Unpacks the AARs that pom.xml copies into target/aar-files: their classes.jar and libs/*.jar go into
// target/classes (so this module's jar carries them), and their resources are staged for Debian's aapt 1
// in target/aar-res, rewritten where aapt 1 rejects them. Also writes the lists that the app's aapt run
// reads, and builds target/framework-extra.apk, which pins the framework resources newer than API 29
// that the libraries use (framework-pins.txt) to their real ids.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def classes = new File(target, 'classes'); classes.mkdirs()
def unpacked = new File(target, 'aars')
def staged = new File(target, 'aar-res')
[unpacked, staged].each { it.deleteDir(); it.mkdirs() }

def unzip = { File zip, File into, Closure keep ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.isDirectory() || !keep(e.name)) return
            def out = new File(into, e.name)
            if (out.exists()) return
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}
def classFile = { String n -> !n.startsWith('META-INF/') || n.endsWith('.kotlin_module') || n.startsWith('META-INF/services/') }

def resDirs = []
def packages = [] as LinkedHashSet
def usedIds = [] as TreeSet
new File(target, 'aar-files').listFiles().findAll { it.name.endsWith('.aar') }.sort().each { aar ->
    def name = aar.name[0..-5]
    def dir = new File(unpacked, name)
    unzip(aar, dir) { true }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.each { unzip(it, classes, classFile) }
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.text.trim()) {
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
    def res = new File(dir, 'res')
    if (!res.exists() || !res.list()) return
    def out = new File(staged, name)
    // @macro/ values of this library, expanded where used
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.isFile() && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    res.eachFileRecurse { f ->
        if (!f.isFile()) return
        def rel = res.toPath().relativize(f.toPath()).toString()
        def dest = new File(out, rel); dest.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
        def t = f.getText('UTF-8')
        t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        t = t.replaceAll(/@macro\/([\w.]+)/) { all, m -> macros[m] ?: all }
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { block ->
            def seen = [] as HashSet
            block = block.replaceAll(/<attr\b[^>]*name="android:[^"]+"[^>]*>/) { it.replaceAll(/\s+format="[^"]*"/, '') }
            block.replaceAll(/(?s)<attr\b[^>]*?name="([^"]+)"(?:[^>]*\/>|[^>]*>.*?<\/attr>)/) { a, n -> seen.add(n) ? a : '' }
        }
        (t =~ /"@id\/([\w.]+)"/).each { usedIds << it[1] }
        dest.setText(t, 'UTF-8')
    }
    resDirs << out.absolutePath
}
// every @id/ the libraries reference, declared up front: aapt 1 rejects a reference that comes before its @+id
def idsDir = new File(staged, '_ids/values'); idsDir.mkdirs()
new File(idsDir, 'ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    usedIds.collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
resDirs << new File(staged, '_ids').absolutePath
new File(target, 'aapt-res-dirs.txt').text = resDirs.join('\n') + '\n'
new File(target, 'aapt-packages.txt').text = packages.join(':') + '\n'

// framework resources newer than the API 29 framework-res.apk, pinned to their real ids
def fw = new File(target, 'framework-extra'); fw.deleteDir(); new File(fw, 'res/values').mkdirs()
new File(fw, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
def pins = new File(project.basedir, 'framework-pins.txt').readLines().findAll { it && !it.startsWith('#') }*.split(' ')
new File(fw, 'res/values/values.xml').text = '<resources>\n' + pins.collect { p ->
    p[0] == 'attr' ? "  <attr name=\"${p[1]}\" format=\"${p[3]}\"/>" : "  <color name=\"${p[1]}\">#ff000000</color>"
}.join('\n') + '\n</resources>\n'
new File(fw, 'res/values/public.xml').text = '<resources>\n' + pins.collect { p ->
    "  <public type=\"${p[0]}\" name=\"${p[1]}\" id=\"${p[2]}\"/>"
}.join('\n') + '\n</resources>\n'
def proc = ['aapt', 'package', '-f', '-x', '-M', "$fw/AndroidManifest.xml", '-S', "$fw/res",
            '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', "$target/framework-extra.apk"].execute()
def err = new StringBuilder(); proc.waitForProcessOutput(new StringBuilder(), err)
if (proc.exitValue() != 0) throw new RuntimeException("aapt (framework-extra) failed:\n$err")
