#!/usr/bin/env python3
"""Makes the placeholder assets in src/main/resources from tools/regions.txt: libGDX text atlases
(.pack) with PNG pages of plain shapes and words, the four fonts (copies of DejaVu Sans; americancaptain, which
only draws prices, a copy of Liberation Sans Narrow Bold, so that "$2700" fits a 91 px city box) and the
eleven sounds (short tones). Needs: apt-get install sox lame fonts-dejavu-core fonts-liberation. Run from the repository root: /usr/bin/python3 tools/make_assets.py"""
import math, os, shutil, struct, subprocess, zlib

OUT = 'src/main/resources/'
PAGE = 2048
# 5x7 glyphs: 7 rows per character, each row chr(48 + bits), bit 4 the leftmost column.
CHARS = 'ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+-<>$?!.'
ROWS = ('>AAOAAANAANAAN>A@@@A>NAAAAANO@@N@@OO@@N@@@>A@GAA?AAAOAAA>44444>72222B<ABDHDBA@@@@@@OAKEEAAAAAIECAA>AAAAA>'
        'NAAN@@@>AAAEB=NAANDBA?@@>11NO444444AAAAAA>AAAAA:4AAAEEE:AA:4:AAAA:4444O1248@O>ACEIA>4<4444>>A1248OO2421A>'
        '26:BO22O@N11A>68@NAA>O124888>AA>AA>>AA?12<044O440000O000248@84284212484?D>5N4>A12404444440400000<<')


def colour(s):
    return bytes(int(s[i:i + 2], 16) for i in range(0, len(s), 2)) + (b'\xff' if len(s) == 6 else b'')


class Image:
    def __init__(self, w, h):
        self.w, self.h, self.px = w, h, bytearray(w * h * 4)

    def span(self, x0, x1, y, c):
        x0, x1 = max(0, x0), min(self.w, x1)
        if 0 <= y < self.h and x1 > x0:
            o = (y * self.w + x0) * 4
            self.px[o:o + (x1 - x0) * 4] = c * (x1 - x0)

    def rect(self, x, y, w, h, c):
        for r in range(y, y + h):
            self.span(x, x + w, r, c)

    def oval(self, x, y, w, h, c):
        for r in range(h):
            d = (r + 0.5 - h / 2) / (h / 2)
            half = w / 2 * math.sqrt(max(0.0, 1 - d * d))
            self.span(x + round(w / 2 - half), x + round(w / 2 + half), y + r, c)

    def text(self, x, y, w, h, word, c):
        n = len(word)
        s = min(6, int(w * 0.8 / (6 * n - 1)), int(h * 0.6 / 7)) or 1
        x0, y0 = x + (w - (6 * n - 1) * s) // 2, y + (h - 7 * s) // 2
        for i, ch in enumerate(word):
            if ch in CHARS:
                for r in range(7):
                    bits = ord(ROWS[CHARS.index(ch) * 7 + r]) - 48
                    for k in range(5):
                        if bits >> (4 - k) & 1:
                            self.rect(x0 + (6 * i + k) * s, y0 + r * s, s, s, c)

    def png(self, path):
        raw = b''.join(b'\0' + self.px[r * self.w * 4:(r + 1) * self.w * 4] for r in range(self.h))
        chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
        with open(path, 'wb') as f:
            f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', self.w, self.h, 8, 6, 0, 0, 0))
                    + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def draw(img, x, y, w, h, shape, c, word, i, n):
    if shape == 'rect':
        img.rect(x, y, w, h, c)
    elif shape == 'oval':
        img.oval(x, y, w, h, c)
    elif shape == 'grow':
        f = (i + 1) / n
        img.oval(x + round(w * (1 - f) / 2), y + round(h * (1 - f) / 2), round(w * f), round(h * f), c)
    elif shape == 'shirt':
        img.rect(x + w // 4, y + h * 7 // 10, w // 2, h - h * 7 // 10, c)
    elif shape == 'band':
        img.rect(x, y + h // 2, w, h - h // 2, c)
    if word:
        light = c[0] * 299 + c[1] * 587 + c[2] * 114 > 150000
        img.text(x, y, w, h, word, b'\0\0\0\xff' if light else b'\xff\xff\xff\xff')


def make_pack(path, lines):
    regions, total = [], {}
    for names, size, frames, shape, cols, *words in lines:
        w, h = map(int, size.split('x'))
        cols, words = cols.split('|'), (words[0].split('|') if words else [''])
        for name in names.split(','):
            for i in range(int(frames)):
                word, index = words[min(i, len(words) - 1)], total.get(name, 0)
                regions.append([name, w, h, shape, colour(cols[min(i, len(cols) - 1)]),
                                name.split('_', 1)[-1].upper() if word == '=' else word, i, int(frames), index])
                total[name] = index + 1
    # shelf packing, tallest first, 2 px apart
    pages, x, y, shelf = [[]], 0, 0, 0
    for r in sorted(regions, key=lambda r: -r[2]):
        if x + r[1] > PAGE:
            x, y, shelf = 0, y + shelf + 2, 0
        if y + r[2] > PAGE:
            pages.append([])
            x, y, shelf = 0, 0, 0
        pages[-1].append((x, y, r))
        x, shelf = x + r[1] + 2, max(shelf, r[2])
    text = ''
    for p, page in enumerate(pages):
        name = os.path.basename(path) + ('_%d' % (p + 1) if p else '') + '.png'
        pw, ph = max(x + r[1] for x, y, r in page), max(y + r[2] for x, y, r in page)
        img = Image(pw, ph)
        text += '\n%s\nsize: %d,%d\nformat: RGBA8888\nfilter: Linear,Linear\nrepeat: none\n' % (name, pw, ph)
        for x, y, (rname, w, h, shape, c, word, i, n, index) in page:
            draw(img, x, y, w, h, shape, c, word, i, n)
            text += '%s\n  bounds: %d, %d, %d, %d\n' % (rname, x, y, w, h)
            text += '  index: %d\n' % index if total[rname] > 1 else ''
        img.png(OUT + os.path.dirname(path) + '/' + name)
    with open(OUT + path + '.pack', 'w') as f:
        f.write(text)


def main():
    packs = {}
    for line in open('tools/regions.txt'):
        if line.startswith('pack '):
            packs[line.split()[1]] = current = []
        elif line.strip() and not line.startswith('#'):
            current.append(line.split())
    shutil.rmtree(OUT + 'packs', ignore_errors=True)
    for path, lines in packs.items():
        os.makedirs(OUT + os.path.dirname(path), exist_ok=True)
        make_pack(path, lines)
    os.makedirs(OUT + 'fonts', exist_ok=True)
    for font in ('avenirnext', 'utm_helvetins', 'agency'):
        shutil.copyfile('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', OUT + 'fonts/' + font + '.ttf')
    shutil.copyfile('/usr/share/fonts/truetype/liberation/LiberationSansNarrow-Bold.ttf',
                    OUT + 'fonts/americancaptain.ttf')
    os.makedirs(OUT + 'sounds', exist_ok=True)
    tones = {'button_click': 1200, 'firework': 300, 'dice': 500, 'buy': 880, 'box_move': 660, 'appear': 990,
             'plane': 220, 'box_disappear': 440, 'gameover': 262, 'select': 1320, 'cash': 1760}
    for name, hz in tones.items():
        base = OUT + 'sounds/sound_' + name
        ext = '.wav' if name in ('box_move', 'appear', 'plane', 'select', 'cash') else '.mp3'
        subprocess.run(['sox', '-R', '-n', '-r', '44100', '-c', '1', '-b', '16', base + '.wav',
                        'synth', '0.15', 'sine', str(hz), 'fade', '0', '0.15', '0.05', 'vol', '0.5'], check=True)
        if ext == '.mp3':
            subprocess.run(['lame', '--quiet', '-b', '64', base + '.wav', base + '.mp3'], check=True)
            os.remove(base + '.wav')


main()
